/*
 * One shared, stateless Func1 that turns a TagEntity into a TagVo through TagVo.fromEntity; any
 * other input fails the cast with ClassCastException.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.TagEntity;
import com.cynemex.yypassenger.module.vo.TagVo;

import rx.functions.Func1;

final class TagEntityMapper implements Func1 {
  private static final TagEntityMapper INSTANCE = new TagEntityMapper();

  private TagEntityMapper() {  
  }

  public static Func1 instance() {  
    return INSTANCE;
  }

  @Override
  public Object call(Object entity) {  
    return TagVo.fromEntity((TagEntity) entity);
  }
}
