package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Holds the presenter and only hides its loading indicator when a() runs.
 */
final class PoolDetailRefreshAction implements f.c.a_2 {
  private final PoolDetailPresenter presenter;

  private PoolDetailRefreshAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static f.c.a_2 of(PoolDetailPresenter presenter) {  
    return new PoolDetailRefreshAction(presenter);
  }

  @Override
  public void a() {  
    presenter.hideLoading();
  }
}
