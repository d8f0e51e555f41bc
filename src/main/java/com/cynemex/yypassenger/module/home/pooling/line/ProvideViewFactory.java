package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Every b() call returns the module's single view instance rather than building a new one.
 */
public final class ProvideViewFactory implements a.a.b_2<LineContract.LineView> {
  private final LinePresenterModule module;

  public ProvideViewFactory(LinePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LineContract.LineView b() {
    return a.a.d_2.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<LineContract.LineView> create(LinePresenterModule module) {
    return new ProvideViewFactory(module);
  }
}
