package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Passes each received list to presenter.showResults. The cast is unchecked, so element types are
 * not verified here.
 */
final class ResultListConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ResultListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ResultListConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.showResults((List<com.cynemex.yypassenger.module.vo.PoolingVo>) obj);
  }
}
