/*
 * Robolectric smoke tests of app start. One builds the splash activity and checks that the next
 * activity it starts is the login screen. The other asks the running NorbeViaApplication's Koin
 * container for every definition in dataModule and domainModule.
 */
package com.norbevia.app

import org.robolectric.RuntimeEnvironment
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.injection.dataModule
import com.norbevia.app.presentation.injection.domainModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launchWithoutStoredLoginReachesLogin() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheDataAndDomainModulesResolves() {
        val koin = (RuntimeEnvironment.getApplication() as NorbeViaApplication).koin.application.koin
        val definitions = (dataModule.module.mappings.values + domainModule.module.mappings.values).map { it.beanDefinition }
        // This number pins the combined definition count, so adding or removing a definition in
        // either module means changing it.
        assertEquals(198, definitions.size)
        // Each definition is looked up by its primary type and qualifier, so a missing dependency
        // fails the test.
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}
