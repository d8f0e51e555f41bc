package com.cynemex.yypassenger.data.share.local;

public final class LocalShareSourceFactory implements a.a.b_2<LocalShareSource> {
  private final a.a_2<LocalShareSource> membersInjector;

  public LocalShareSourceFactory(a.a_2<LocalShareSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocalShareSource b() {
    // Built with the no-argument constructor because shareClient is supplied by field rather than
    // by constructor.
    return a.a.c_2.a(membersInjector, new LocalShareSource());
  }

  public static a.a.b_2<LocalShareSource> create(a.a_2<LocalShareSource> membersInjector) {
    return new LocalShareSourceFactory(membersInjector);
  }
}
