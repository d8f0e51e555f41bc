/*
 * Hands a list emitted by an RxJava stream to the presenter's handleLineList. The raw Action1
 * casts the value unchecked to a List of PoolingVo, so element types are not verified here.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

import rx.functions.Action1;

final class ListConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.handleLineList((List<PoolingVo>) obj);
  }
}
