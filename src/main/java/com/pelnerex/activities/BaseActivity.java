package com.pelnerex.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnerex.PelneRexAppilcation;
import com.pelnerex.di.component.DaggerActivityComp;
import com.pelnerex.di.modules.SharedPrefernceModule;
import com.pelnerex.interfaces.ApiConnectionListener;

import javax.inject.Inject;

/**
 * Base of the app's activities. onCreate injects context and sharedPreferences through
 * ActivityComp, then calls getLayoutId(), where subclasses inflate their bindings, and shows that
 * layout until the subclass sets its own content. While in front, the activity is the
 * application's connection listener, so a request made without network or answered 401 shows the
 * application's popups over it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ApiConnectionListener {

    /** The application context, from AppComp. */
    @Inject
    public Context context;

    @Inject
    public SharedPreferences sharedPreferences;

    public abstract int getLayoutId();

    public Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerActivityComp.builder()
                .appComp(PelneRexAppilcation.Companion.getInstance().getAppModuleComponent())
                .sharedPrefernceModule(new SharedPrefernceModule(this))
                .build()
                .inject(this);
        setContentView(getLayoutId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        PelneRexAppilcation.Companion.getInstance().setInternetConnectionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PelneRexAppilcation application = PelneRexAppilcation.Companion.getInstance();
        if (application.mInternetConnectionListener == this) {
            application.mInternetConnectionListener = null;
        }
    }

    @Override
    public void onInternetUnavailable() {
        PelneRexAppilcation.Companion.getInstance().openInternetConnectionPopup(this);
    }

    @Override
    public void unauthorizedAccess(String message) {
        PelneRexAppilcation.Companion.getInstance().unAuthorizedAccessPopup(this, message);
    }
}
