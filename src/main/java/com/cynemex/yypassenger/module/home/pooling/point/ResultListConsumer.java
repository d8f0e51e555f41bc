/*
 * Passes a list emitted by an RxJava stream to the presenter's showResults. The value arrives as
 * Object and is cast unchecked to a List of PoolingVo, so a wrong element type shows up only where
 * an element is read.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

import rx.functions.Action1;

final class ResultListConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ResultListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ResultListConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.showResults((List<PoolingVo>) obj);
  }
}
