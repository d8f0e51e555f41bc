package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Passes the result list to showDetails, which shows it as circles; a non-List result throws
 * ClassCastException.
 */
final class ShowDetailsConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ShowDetailsConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ShowDetailsConsumer(presenter);
  }

  @Override
  public void a(Object object) {
    presenter.showDetails((List) (object));
  }
}
