/*
 * Shows a screen whose only content is a new HostFragment_2 placed into the layout's fragment
 * container.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.view.fragment.HostFragment_2;

public class ConsultActivity extends BaseActivity3 {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consult);

    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.add(R.id.fragment,new HostFragment_2());
    // commit schedules the add on the fragment manager rather than applying it immediately.
    ft.commit();
  }
}
