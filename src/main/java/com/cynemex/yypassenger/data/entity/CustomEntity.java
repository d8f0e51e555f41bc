package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 问题标签: one tag of tag/problem. No field of it is read anywhere in the app.
 */
public class CustomEntity {
}
