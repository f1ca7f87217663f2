/*
 * Connects the account-management screen's widgets to the matching fields of
 * AccountManagerActivity2, then clears them again. The two-argument constructor looks up each id
 * under the given root and assigns the view to its field as the stated class. unbind nulls the
 * same fields and then hands off to the base binding. A binding can be cleared only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

public class AccountManagerActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private AccountManagerActivity2 target;

  @UiThread
  public AccountManagerActivity2_ViewBinding(AccountManagerActivity2 target) {
    // Uses the window's decor view as the root, so every id in the activity's content is
    // searchable. It must run after the layout has been set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity2_ViewBinding(AccountManagerActivity2 target, View source) {
    // The base binding attaches its own views from the same root before this class binds the
    // screen-specific ones.
    super(target, source);

    // Kept so that unbind can reach the activity and can tell when it has already been cleared.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an exception naming the quoted field if the id
    // is absent or the view is not of the given class. A layout missing any of these ids therefore
    // fails during binding.
    target.ivavatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivavatar'", ImageView.class);
    target.etnickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etnickname'", EditText.class);
    target.etusername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etusername'", EditText.class);
    target.rbmale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbmale'", RadioButton.class);
    target.rbfemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbfemale'", RadioButton.class);
    target.tvbirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvbirthday'", TextView.class);
    target.tvnation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvnation'", TextView.class);
    target.tvrelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvrelation'", TextView.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvcompany'", TextView.class);
    // The class check here is TextView, so any TextView subclass found under et_company, an
    // EditText included, is accepted.
    target.etcompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etcompany'", TextView.class);
    target.tvrank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvrank'", TextView.class);
    target.tvposttype = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvposttype'", TextView.class);
    target.tvmarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvmarriage'", TextView.class);
    target.tvchild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvchild'", TextView.class);
    target.tveducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tveducation'", TextView.class);
    target.tvincome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvincome'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    target.tvsubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvsubmit'", TextView.class);
    target.tvupdatephone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvupdatephone'", TextView.class);
    target.tvpersonid = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvpersonid'", TextView.class);
    target.tvid = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvid'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountManagerActivity2 target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the activity.
    this.target = null;

    target.ivavatar = null;
    target.etnickname = null;
    target.etusername = null;
    target.rbmale = null;
    target.rbfemale = null;
    target.tvbirthday = null;
    target.tvnation = null;
    target.tvrelation = null;
    target.tvcompany = null;
    target.etcompany = null;
    target.tvrank = null;
    target.tvposttype = null;
    target.tvmarriage = null;
    target.tvchild = null;
    target.tveducation = null;
    target.tvincome = null;
    target.tvphone = null;
    target.tvsubmit = null;
    target.tvupdatephone = null;
    target.tvpersonid = null;
    target.tvid = null;

    // The base fields are released last, after every field of this class has been nulled.
    super.unbind();
  }
}
