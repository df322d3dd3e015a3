/*
 * Maps the resource ids and root-view tags of this module's twelve data-bound layouts to their
 * generated binding classes. getDataBinder first turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before constructing the
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString resolves bindable ids through InnerBrLookup, and collectDependencies returns
 * the mappers of other modules and libraries so that layouts this one does not know can be
 * resolved by them.
 */
package rogo.iot.module.fptapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.fptapp.databinding.ActivityAmazonAuthenticationBindingImpl;
import rogo.iot.module.fptapp.databinding.ActivitySpeakerTestBindingImpl;
import rogo.iot.module.fptapp.databinding.DialogAdditionSetupSpeakerBindingImpl;
import rogo.iot.module.fptapp.databinding.DialogEnterUserPasswordBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentDeleteUserBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentEnterOtpBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentFptSpeakerConfigBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentLoginBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentLoginWithCodeBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentNewLoginBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentSignUpBindingImpl;
import rogo.iot.module.fptapp.databinding.FragmentUpdatePasswordBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and none is 0, because the lookup below returns 0 for an unknown
   * layout and getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_ACTIVITYSPEAKERTEST = 1;

  private static final int LAYOUT_DIALOGENTERUSERPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTENTEROTP = 3;

  private static final int LAYOUT_FRAGMENTFPTSPEAKERCONFIG = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTLOGINWITHCODE = 6;

  private static final int LAYOUT_FRAGMENTNEWLOGIN = 7;

  private static final int LAYOUT_FRAGMENTSIGNUP = 8;

  private static final int LAYOUT_ACTIVITYAMAZONAUTHENTICATION = 9;

  private static final int LAYOUT_DIALOGADDITIONSETUPSPEAKER = 10;

  private static final int LAYOUT_FRAGMENTDELETEUSER = 11;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 12;

  /**
   * Translates each R.layout resource id into one of the local constants above; it is filled once,
   * in the static block, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker_test, LAYOUT_ACTIVITYSPEAKERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_user_password, LAYOUT_DIALOGENTERUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_otp, LAYOUT_FRAGMENTENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fpt_speaker_config, LAYOUT_FRAGMENTFPTSPEAKERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_code, LAYOUT_FRAGMENTLOGINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_login, LAYOUT_FRAGMENTNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amazon_authentication, LAYOUT_ACTIVITYAMAZONAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addition_setup_speaker, LAYOUT_DIALOGADDITIONSETUPSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_user, LAYOUT_FRAGMENTDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, so a layout from another module
    // falls through to the null return. Example: R.layout.fragment_login gives 5, the switch picks
    // LAYOUT_FRAGMENTLOGIN, and the tag must then equal layout/fragment_login_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a known layout without a
      // tag cannot be matched to a variant, so it fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPEAKERTEST: {
          if("layout/activity_speaker_test_0".equals(tag)) {
            return new ActivitySpeakerTestBindingImpl(component, view);
          }
          // Only the _0 tag is accepted; a view whose tag names any other layout or variant throws
          // rather than being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_speaker_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERUSERPASSWORD: {
          if("layout/dialog_enter_user_password_0".equals(tag)) {
            return new DialogEnterUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_user_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROTP: {
          if("layout/fragment_enter_otp_0".equals(tag)) {
            return new FragmentEnterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPTSPEAKERCONFIG: {
          if("layout/fragment_fpt_speaker_config_0".equals(tag)) {
            return new FragmentFptSpeakerConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fpt_speaker_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHCODE: {
          if("layout/fragment_login_with_code_0".equals(tag)) {
            return new FragmentLoginWithCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWLOGIN: {
          if("layout/fragment_new_login_0".equals(tag)) {
            return new FragmentNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMAZONAUTHENTICATION: {
          if ("layout/activity_amazon_authentication_0".equals(tag)) {
            return new ActivityAmazonAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amazon_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDITIONSETUPSPEAKER: {
          if ("layout/dialog_addition_setup_speaker_0".equals(tag)) {
            return new DialogAdditionSetupSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addition_setup_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEUSER: {
          if ("layout/fragment_delete_user_0".equals(tag)) {
            return new FragmentDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Reverses the switch in getDataBinder: the tag maps back to its resource id, so
    // layout/fragment_sign_up_0 gives R.layout.fragment_sign_up. The null check avoids unboxing a
    // missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; only id 0 maps to _all, matching
    // BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below: the androidx base adapters mapper
    // and those of four other rogo modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogo.iot.module.core.DataBinderMapperImpl());
    result.add(new rogo.iot.module.resource.DataBinderMapperImpl());
    result.add(new rogo.iot.module.rogo_app.DataBinderMapperImpl());
    result.add(new rogo.iot.module.rogo_app_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder class it is initialized only on first use, so its map is built the
   * first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource map for getLayoutId, built lazily like InnerBrLookup. Each entry must agree
   * with the INTERNAL_LAYOUT_ID_LOOKUP put and with the tag string in the matching switch case.
   * Adding a layout means updating the constant, the lookup, the switch and this map together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_speaker_test_0", R.layout.activity_speaker_test);
      sKeys.put("layout/dialog_enter_user_password_0", R.layout.dialog_enter_user_password);
      sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_fpt_speaker_config_0", R.layout.fragment_fpt_speaker_config);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_with_code_0", R.layout.fragment_login_with_code);
      sKeys.put("layout/fragment_new_login_0", R.layout.fragment_new_login);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/activity_amazon_authentication_0", R.layout.activity_amazon_authentication);
      sKeys.put("layout/dialog_addition_setup_speaker_0", R.layout.dialog_addition_setup_speaker);
      sKeys.put("layout/fragment_delete_user_0", R.layout.fragment_delete_user);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
    }
  }
}
