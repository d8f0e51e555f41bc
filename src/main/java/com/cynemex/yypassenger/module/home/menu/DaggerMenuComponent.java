/*
 * Dagger component that wires the side menu: the builder collects a MenuModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject pushes presenter,
 * header store and passenger repository into a MenuFragment. The providers for
 * PassengerRepository, ApiService, CommonRepository and HeaderStore are thin wrappers that ask the
 * AppComponent on every get(). Nothing here is scoped, so each inject builds a fresh MenuPresenter
 * around the view supplied by MenuModule.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<MenuPresenter> presenterInjector;

  private Provider<MenuContract.MenuView> viewProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<MenuPresenter> presenterProvider;

  private Provider<HeaderStore> headerStoreProvider;

  private MembersInjector<MenuFragment> fragmentInjector;

  private DaggerMenuComponent(DaggerMenuComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMenuComponentBuilder builder() {
    return new DaggerMenuComponentBuilder();
  }

  /**
   * Assignment order matters: presenterProvider needs the injector, view, passenger, ApiService and
   * common providers, and fragmentInjector needs presenterProvider.
   */
  private void initialize(final DaggerMenuComponentBuilder builder) {
    // Each get() asks the AppComponent again instead of caching; a null return raises
    // NullPointerException with the given message rather than letting null reach the fragment.
    this.passengerRepositoryProvider =
        new Factory<PassengerRepository>() {
          // appComponent is copied into the anonymous factory when it is created, so later changes
          // to the builder do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Created before presenterProvider, which needs it to finish each new presenter after its
    // constructor runs.
    this.presenterInjector = MenuPresenterMembersInjector.create(apiServiceProvider);
    // The view comes from the MenuModule given to the builder; MenuFragment passes itself there.
    this.viewProvider = MenuModuleFactory.create(builder.module);
    this.commonRepositoryProvider =
        new Factory<CommonRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CommonRepository get() {
            return Preconditions.checkNotNull(
                appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        MenuPresenterProvider.create(
            presenterInjector, viewProvider, passengerRepositoryProvider, apiServiceProvider, commonRepositoryProvider);
    this.headerStoreProvider =
        new Factory<HeaderStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HeaderStore get() {
            return Preconditions.checkNotNull(
                appComponent.headerStore(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Last step: it needs presenterProvider and headerStoreProvider, so it must be built after
    // both; it reuses the same passenger provider as the presenter.
    this.fragmentInjector =
        MenuFragmentMembersInjector.create(passengerRepositoryProvider, presenterProvider, headerStoreProvider);
  }

  @Override
  public void inject(MenuFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class DaggerMenuComponentBuilder {
    private MenuModule module;

    private AppComponent appComponent;

    private DaggerMenuComponentBuilder() {}

    /**
     * Both module and appComponent are required; each missing one fails fast with an
     * IllegalStateException naming its class, before any provider is made.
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
      // Null is rejected here, so build()'s null checks only catch a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerMenuComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
