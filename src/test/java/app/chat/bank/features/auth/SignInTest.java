package app.chat.bank.features.auth;

import static app.chat.bank.testing.AppTestSupport.shown;
import static org.junit.Assert.assertTrue;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void loginPasswordAndSmsCodeLeadToNewPin() {
        ActivityController<AuthActivity> auth = AppTestSupport.signIn("ivanov");
        assertTrue(shown(auth.get(), R.id.keyboard));
    }
}
