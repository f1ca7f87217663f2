/*
 * Assigns each of AccountFragment's twenty @BindView fields from the given root view and sets them
 * back to null in unbind. Utils.findRequiredViewAsType looks up each id and casts it to the
 * expected widget class, and the quoted field name is used in its error when a view is missing or
 * has another type. After unbind the fragment must not touch its view fields, because they are
 * null.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null in unbind, which makes a second unbind
   * throw.
   */
  private AccountFragment target;

  /**
   * Every id must exist in the source layout. A missing or mistyped view throws during
   * construction, and the fields after it stay unassigned.
   */
  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivavatar'", ImageView.class);
    target.nicknameEditText = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etnickname'", EditText.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etusername'", EditText.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbmale'", RadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbfemale'", RadioButton.class);
    target.birthdayTextView = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvbirthday'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvcompany'", TextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvrank'", TextView.class);
    target.postTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvposttype'", TextView.class);
    target.nationTextView = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvnation'", TextView.class);
    target.marriageTextView = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvmarriage'", TextView.class);
    target.childStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvchild'", TextView.class);
    target.educationTextView = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tveducation'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvincome'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvemail'", TextView.class);
    target.submitTextView = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvsubmit'", TextView.class);
    target.updatePhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvupdatephone'", TextView.class);
    target.personIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvpersonid'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check makes unbind single-use. Clearing target before the fields means a second call
    // throws instead of nulling them again.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views from the layout it was bound
    // to.
    target.avatarImageView = null;
    target.nicknameEditText = null;
    target.usernameEditText = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.birthdayTextView = null;
    target.companyTextView = null;
    target.rankTextView = null;
    target.postTypeTextView = null;
    target.nationTextView = null;
    target.marriageTextView = null;
    target.childStatusTextView = null;
    target.educationTextView = null;
    target.incomeTextView = null;
    target.phoneTextView = null;
    target.emailTextView = null;
    target.submitTextView = null;
    target.updatePhoneTextView = null;
    target.personIdTextView = null;
    target.idTextView = null;
  }
}
