/*
 * Wraps a rating tag from TagEntity with its star level, type, name and count, plus a selected
 * flag. fromEntity leaves the flag false, so selection state lives only on this object and is
 * changed through setSelected.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.TagEntity;

public class TagVo {

    private int star;
    private int tagType;
    private String tagName;
    private int tagCount;

    /**
     * 是否已经选中
     */
    private boolean selected;


    public static TagVo fromEntity(TagEntity entity) {
        TagVo vo = new TagVo();
        vo.star = entity.getStar();
        vo.tagType = entity.getTagType();
        vo.tagName = entity.getTagName();
        vo.tagCount = entity.getTagCount();
        return vo;
    }

    public int getStar() {
        return star;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Local UI state only; nothing here writes it back to a TagEntity.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTagCount() {
        return tagCount;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }
}
