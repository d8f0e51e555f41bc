package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 反馈: one item of token/feedback/list. No field of it is read anywhere in the app.
 */
public class FeedbackEntity {
}
