package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.TagEntity;
import com.cynemex.yypassenger.module.vo.TagVo;

/**
 * Stateless shared instance that turns each TagEntity into a TagVo. Other types throw
 * ClassCastException.
 */
final class TagEntityMapper implements f.c.e_2 {
  private static final TagEntityMapper INSTANCE = new TagEntityMapper();

  private TagEntityMapper() {  
  }

  public static f.c.e_2 instance() {  
    return INSTANCE;
  }

  @Override
  public Object a(Object p0) {  
    return TagVo.fromEntity((TagEntity) p0);
  }
}
