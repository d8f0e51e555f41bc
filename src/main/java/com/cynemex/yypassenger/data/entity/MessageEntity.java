package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 消息: one item of message/list. No field of it is read anywhere in the app.
 */
public class MessageEntity {
}
