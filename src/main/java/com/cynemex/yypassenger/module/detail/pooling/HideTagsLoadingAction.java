/*
 * Action0 created through of that holds only the presenter; every call forwards to hideLoading, so
 * it can be attached to any terminal hook of the tags request without extra state.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * Holds the presenter and only hides its loading indicator when call() runs.
 * It runs when the tags for the rating have loaded or failed.
 */
final class HideTagsLoadingAction implements Action0 {
  private final PoolDetailPresenter presenter;

  private HideTagsLoadingAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static Action0 of(PoolDetailPresenter presenter) {  
    return new HideTagsLoadingAction(presenter);
  }

  @Override
  public void call() {  
    presenter.hideLoading();
  }
}
