/*
 * Copies a comment entity's score, tags and content into fields that only fromEntity sets. The
 * getters return them unchanged, and tags stays the single string the entity holds.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.CommentEntity;

/**
 * The passenger's submitted rating of an order: score, tags joined with commas, and comment.
 */
public class CommentVo {

    private double score;
    private String tags;
    private String content;

    public static CommentVo fromEntity(CommentEntity entity) {
        CommentVo vo = new CommentVo();
        vo.score = entity.getScore();
        vo.tags = entity.getTags();
        vo.content = entity.getContent();
        return vo;
    }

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
