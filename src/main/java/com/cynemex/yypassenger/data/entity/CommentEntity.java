/*
 * Carries the score, tag string and free text of an order's rating through getters only, and
 * OrderEntity holds one as its comment.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 评价: the passenger's rating of an order; tags are comma-joined.
 */
public class CommentEntity {

    private double score;
    private String tags;
    private String content;

    public double getScore() {
        return score;
    }

    public String getTags() {
        return tags;
    }

    public String getContent() {
        return content;
    }
}
