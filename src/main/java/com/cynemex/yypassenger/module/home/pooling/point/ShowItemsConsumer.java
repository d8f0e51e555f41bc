package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Delivers loadPoolingByRange results to showItems, which the view shows as end points; non-List
 * results throw.
 */
final class ShowItemsConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ShowItemsConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ShowItemsConsumer(presenter);
  }

  @Override
  public void a(Object object) {
    presenter.showItems((List) (object));
  }
}
