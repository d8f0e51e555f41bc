/*
 * Holds one tag's star, type, name and count; with no setters or defaults, the ints read 0 and the
 * name reads null when unset.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 标签: an evaluation, complaint or cancel tag.
 */
public class TagEntity {

    private int star;
    private int tagType;
    private String tagName;
    private int tagCount;

    public int getStar() {
        return star;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagCount() {
        return tagCount;
    }
}
