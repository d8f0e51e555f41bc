package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 资源: an item of OrderDataSource.getResources. No field of it is read anywhere in the app.
 */
public class ResourcesEntity {
}
