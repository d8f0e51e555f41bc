package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Wires MenuFragment's dependencies. A new component is built on every onAttach.
 */
public final class DaggerMenuComponent implements MenuComponent {
  private b.a.a_2<PassengerRepository> accountProvider;

  private b.a.a_2<ApiService> dataRepoProvider;

  private a.a_2<MenuPresenter> presenterInjector;

  private b.a.a_2<MenuContract.MenuView> viewProvider;

  private b.a.a_2<CommonRepository> settingsProvider;

  private b.a.a_2<MenuPresenter> presenterProvider;

  private b.a.a_2<HeaderStore> utilsProvider;

  private a.a_2<MenuFragment> fragmentInjector;

  private DaggerMenuComponent(DaggerMenuComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMenuComponentBuilder builder() {
    return new DaggerMenuComponentBuilder();
  }

  /**
   * Assignment order matters: presenterProvider needs the injector, view, account, ApiService and
   * settings providers, and fragmentInjector needs presenterProvider.
   */
  private void initialize(final DaggerMenuComponentBuilder builder) {
    // Each AppComponent-backed provider captures builder.appComponent once and asks it again on
    // every call.
    this.accountProvider =
        new a.a.b_2<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository b() {
            return a.a.d_2.a(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.dataRepoProvider =
        new a.a.b_2<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService b() {
            return a.a.d_2.a(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // ApiService members of the presenter are filled after construction, separately from its
    // constructor arguments.
    this.presenterInjector = MenuPresenterMembersInjector.create(dataRepoProvider);
    this.viewProvider = MenuModuleFactory.create(builder.module);
    this.settingsProvider =
        new a.a.b_2<CommonRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CommonRepository b() {
            return a.a.d_2.a(
                appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        MenuPresenterProvider.create(
            presenterInjector, viewProvider, accountProvider, dataRepoProvider, settingsProvider);
    this.utilsProvider =
        new a.a.b_2<HeaderStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HeaderStore b() {
            return a.a.d_2.a(
                appComponent.headerStore(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentInjector =
        MenuFragmentMembersInjector.create(accountProvider, presenterProvider, utilsProvider);
  }

  @Override
  public void inject(MenuFragment fragment) {
    fragmentInjector.a(fragment);
  }

  public static final class DaggerMenuComponentBuilder {
    private MenuModule module;

    private AppComponent appComponent;

    private DaggerMenuComponentBuilder() {}

    /**
     * Both module and appComponent must be set first; otherwise build throws IllegalStateException
     * naming the missing one.
     */
    public MenuComponent build() {
      if (module == null) {
        throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }

    public DaggerMenuComponentBuilder module(MenuModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    public DaggerMenuComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }
  }
}
