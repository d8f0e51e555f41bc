package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Passes each received list to presenter.handleLineList. The cast to a PoolingVo list is
 * unchecked.
 */
final class ListConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.handleLineList((List<com.cynemex.yypassenger.module.vo.PoolingVo>) obj);
  }
}
