/*
 * Defines the Dagger component tree for the app under Hilt: a singleton root, an activity-retained
 * component, and activity, fragment, view and view-with-fragment components, plus view-model and
 * service components. Each child is declared as a subcomponent and reached through a small module
 * that binds its Builder to the matching Hilt builder interface. A parent installs that module,
 * and that makes the child buildable from it. The root draws its bindings from the
 * application-context and data-source modules. Each view model adds a KeyModule to the
 * activity-retained component and a BindsModule to the view-model component. The interfaces each
 * component extends let Hilt fetch builders, factories and injectors from it.
 */
package vn.belvelin.fsh.fptlife;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordViewModel_HiltModules;
import rogo.iot.module.core.base.common.auth.otp.ROTPSignInViewModel_HiltModules;
import rogo.iot.module.core.base.common.auth.sign_in.RSignInViewModel_HiltModules;
import rogo.iot.module.core.base.common.auth.sign_up.RSignUpViewModel_HiltModules;
import rogo.iot.module.core.base.core.CommonViewModel_HiltModules;
import rogo.iot.module.rogo_app.RogoCrashNoticeActivity_GeneratedInjector;
import rogo.iot.module.rogo_app.RogoInitiationActivity_GeneratedInjector;
import rogo.iot.module.rogo_app.RogoMainActivity_GeneratedInjector;
import rogo.iot.module.rogo_app.data.di.DataSourceModule;
import rogo.iot.module.rogo_app.group.GroupViewModel_HiltModules;
import rogo.iot.module.rogo_app.location.LocationViewModel_HiltModules;
import rogo.iot.module.rogo_app.smart.SmartViewModel_HiltModules;
import rogo.iot.module.rogo_app.smart.old.OldSmartViewModel_HiltModules;
import rogo.iot.module.rogo_app.smart.old.scenario.ScenarioViewModel_HiltModules;

/**
 * Holds only nested types; Dagger implements each abstract component class declared below.
 */
public final class FptLifeApplication_HiltComponents {
  /**
   * The private constructor keeps the holder class from being instantiated from outside.
   */
  private FptLifeApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataSourceModule.class,
          FptLifeApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          FptLifeApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements FptLifeApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * Makes ServiceC a child of the component that installs this module, which is SingletonC.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(FptLifeApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so activity-retained components are built from the root.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Same binding pattern as the service builder: the concrete Builder serves the Hilt builder
     * type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        FptLifeApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each view-model component is its child and sees its
   * retained-scope bindings.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(FptLifeApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components nest under the retained component.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(FptLifeApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components nest under an activity component.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FptLifeApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain view components hang from an activity component.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(FptLifeApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which gives views inside a fragment their own child component.
   */
  @Module(
      subcomponents = FptLifeApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        FptLifeApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          CommonViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GroupViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          OldSmartViewModel_HiltModules.KeyModule.class,
          RForgotPasswordViewModel_HiltModules.KeyModule.class,
          ROTPSignInViewModel_HiltModules.KeyModule.class,
          RSignInViewModel_HiltModules.KeyModule.class,
          RSignUpViewModel_HiltModules.KeyModule.class,
          ScenarioViewModel_HiltModules.KeyModule.class,
          SmartViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The retained builder module binds this Builder; it adds nothing to
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Carries no scope annotation. It installs the fragment and view builder modules plus the
   * activity and default view-model factory modules, and it extends the injector interfaces of
   * three activities.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      RogoCrashNoticeActivity_GeneratedInjector, RogoInitiationActivity_GeneratedInjector,
      RogoMainActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that installs only the view-with-fragment builder module and gives
   * fragments their default view-model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a view component sees only the bindings inherited from ActivityC
   * and above.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC; with no modules, it inherits fragment, activity and higher bindings.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by the module that FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Each BindsModule supplies one view model's binding, and
   * HiltViewModelFactory reaches those bindings through the entry point this class extends.
   */
  @Subcomponent(
      modules = {
          CommonViewModel_HiltModules.BindsModule.class,
          GroupViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          OldSmartViewModel_HiltModules.BindsModule.class,
          RForgotPasswordViewModel_HiltModules.BindsModule.class,
          ROTPSignInViewModel_HiltModules.BindsModule.class,
          RSignInViewModel_HiltModules.BindsModule.class,
          RSignUpViewModel_HiltModules.BindsModule.class,
          ScenarioViewModel_HiltModules.BindsModule.class,
          SmartViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Hangs directly from SingletonC and has no modules, so services see only singleton-level
   * bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
