package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

/**
 * Casts each received object to PoolingEntity for presenter.handlePooling. Any other type throws
 * ClassCastException.
 */
final class PoolingEntityConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private PoolingEntityConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new PoolingEntityConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.handlePooling((PoolingEntity) obj);
  }
}
