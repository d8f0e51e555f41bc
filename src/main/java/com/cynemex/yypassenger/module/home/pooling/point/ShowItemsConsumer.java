/*
 * RxJava success callback for loadPoolingByRange. It casts the collected list and passes it to the
 * presenter's showItems, which shows it as end points.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Action1;

final class ShowItemsConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ShowItemsConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ShowItemsConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.showItems((List) (object));
  }
}
