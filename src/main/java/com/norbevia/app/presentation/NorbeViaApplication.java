package com.norbevia.app.presentation;

import android.app.Application;

import com.norbevia.app.domain.presentation.client.UserType;
import com.norbevia.app.presentation.injection.AppModuleKt;
import com.norbevia.app.presentation.injection.DataModuleKt;
import com.norbevia.app.presentation.injection.DomainModuleKt;

import org.koin.standalone.KoinContext;
import org.koin.standalone.StandAloneContext;

import java.util.Arrays;

/**
 * The application: starts Koin with the data, domain and app modules, and tells who is using the
 * app. Java, since callers use both the field and the getter forms.
 */
public class NorbeViaApplication extends Application {

    public static NorbeViaApplication instance;

    private KoinContext koin;

    private UserType userType = UserType.CLIENT;

    public static NorbeViaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        koin = StandAloneContext.startKoin(Arrays.asList(
                DataModuleKt.getDataModule(), DomainModuleKt.getDomainModule(), AppModuleKt.getAppModule()));
    }

    public KoinContext getKoin() {
        return koin;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public boolean isClient() {
        return userType == UserType.CLIENT;
    }
}
