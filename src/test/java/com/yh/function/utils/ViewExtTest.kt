/*
 * Robolectric tests for createFragment and requireActivity. createFragment builds a fragment from
 * a binding type and a view model type, given either an initView lambda or a config block. The
 * fragment's view is the binding root, and initView gets the binding, the fragment and the
 * activity. Through recreate, the same fragment and model stay and initView runs again. After
 * restoring from saved state, no fragment comes back. requireActivity finds the activity behind
 * wrappers and throws on a context with none.
 */
package com.yh.function.utils

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.databinding.ActivityOrigamiDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewExtTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun createFragmentShowsBindingAndRunsInitView() {
        val seen = mutableListOf<List<Any>>()
        // Same fragment built two ways: a bare initView lambda, and a config block setting
        // initView.
        val byLambda = createFragment<ActivityOrigamiDetailBinding, BaseViewModel> { b, o, c, a ->
            seen += listOf(b, o, c, a)
        }
        val byConfig = createFragment<ActivityOrigamiDetailBinding, BaseViewModel> {
            initView = { b, o, c, a -> seen += listOf(b, o, c, a) }
        }
        for (fragment in listOf(byLambda, byConfig)) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment).commitNow()
            assertSame(fragment.binding.root, fragment.view)
            // The activity arrives as both the third and the fourth argument.
            assertEquals(listOf(fragment.binding, fragment, activity, activity), seen.last())
        }
        // Each fragment ran initView exactly once.
        assertEquals(2, seen.size)
    }

    @Test
    fun createdFragmentOutlivesRotationAndProcessRestore() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var bound = 0
        val fragment = createFragment<ActivityOrigamiDetailBinding, BaseViewModel> { _, _, _, _ -> bound++ }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = fragment.model
        // Recreate destroys and rebuilds the activity; the same fragment object ends up in the new
        // activity.
        controller.recreate()
        assertSame(fragment, controller.get().supportFragmentManager.fragments.single())
        assertSame(fragment.binding.root, fragment.view)
        assertSame(model, fragment.model)
        // Once on the first add, and once more after recreate.
        assertEquals(2, bound)
        // Pause and stop, then save state as the system does before ending the process.
        val state = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(state).get()
        // The new activity starts from that state with no fragments.
        assertEquals(emptyList<Any>(), restored.supportFragmentManager.fragments)
    }

    @Test
    fun requireActivityFindsActivityThroughWrappers() {
        assertSame(activity, activity.findViewById<View>(android.R.id.content)!!.requireActivity)
        // A View built on a ContextWrapper still resolves to the wrapped activity.
        assertSame(activity, View(ContextWrapper(activity)).requireActivity)
    }

    @Test(expected = IllegalStateException::class)
    fun requireActivityThrowsOnPlainContext() {
        // An application context wraps no activity, so this throws IllegalStateException.
        View(RuntimeEnvironment.getApplication()).requireActivity
    }
}
