/*
 * Tests how ActionDispatcher routes requests built from a type and an action. Its four handler
 * fields are read by reflection by name, so renaming a field breaks these tests. Type 3 reaches
 * openHandler and type 5 reaches mapHandler. Action 1 leaves a handler STARTED, and action 4
 * leaves mapHandler PAUSED. Requests with an unset type or action, or a finished activity, create
 * no handler.
 */
package com.alrorex.mm.pluginsdk.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    private static ActionRequest request(int type, int action) {
        ActionRequest req = new ActionRequest();
        req.type = type;
        req.action = action;
        return req;
    }

    private static LifecycleActionHandler handler(ActionDispatcher dispatcher, String name) throws Exception {
        Field field = ActionDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        // Returns null while the dispatcher has not yet created that handler.
        return (LifecycleActionHandler) field.get(dispatcher);
    }

    @Test
    public void routesOpenShareCallMapToTheirHandlers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionDispatcher dispatcher = new ActionDispatcher();
        // dispatch returns false even for requests it accepts and routes.
        assertFalse(dispatcher.dispatch(activity, request(3, 1)));
        assertFalse(dispatcher.dispatch(activity, request(2, 1)));
        assertFalse(dispatcher.dispatch(activity, request(4, 1)));
        assertFalse(dispatcher.dispatch(activity, request(5, 1)));
        assertFalse(dispatcher.dispatch(activity, request(5, 4)));
        assertEquals(LifecycleActionHandler.STARTED, handler(dispatcher, "openHandler").state);
        assertEquals(LifecycleActionHandler.STARTED, handler(dispatcher, "shareHandler").state);
        assertEquals(LifecycleActionHandler.STARTED, handler(dispatcher, "callHandler").state);
        assertEquals(LifecycleActionHandler.PAUSED, handler(dispatcher, "mapHandler").state);
        // resume is taken only after a pause
        dispatcher.dispatch(activity, request(3, 2));
        assertEquals(LifecycleActionHandler.STARTED, handler(dispatcher, "openHandler").state);
        // close clears the activity held by the handler.
        dispatcher.close();
        assertNull(handler(dispatcher, "openHandler").activity);
    }

    @Test
    public void rejectsUnsetRequestsAndTakesThoseOfAClosedScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionDispatcher dispatcher = new ActionDispatcher();
        // A type of 0 or an action of 0 is refused before any handler is created.
        assertFalse(dispatcher.dispatch(activity, request(0, 1)));
        assertFalse(dispatcher.dispatch(activity, request(3, 0)));
        assertNull(handler(dispatcher, "openHandler"));
        activity.finish();
        // A finished activity makes dispatch return true, yet no openHandler is created.
        assertTrue(dispatcher.dispatch(activity, request(3, 1)));
        assertNull(handler(dispatcher, "openHandler"));
    }
}
