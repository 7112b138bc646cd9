/*
 * Plain JUnit checks of the FeatureChecker singleton: adding a feature group switches its member
 * keys on, disabling the group switches them off, and addPrimary enables the group with only its
 * first member. The @After method disables all three groups the tests add, so the singleton's
 * state does not carry over into the next test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class FeatureCheckerTest {

    private final FeatureChecker checker = FeatureChecker.getInstance();
    private final AppConfig config = AppConfig.getInstance();

    @After
    public void switchOff() {
        checker.disable(config.settings);
        checker.disable(config.glFeature);
        checker.disable(FeatureFlags.getInstance().debugFlags);
    }

    @Test
    public void theActivitysSettingsPickThePlainCanvasPath() {
        // As TankMassacreAndroidActivity.initViews registers them.
        checker.add(config.settings);
        // The settings group turns on the plain path and progressive loading and leaves the GL
        // feature and the alternate option off.
        assertTrue(checker.isEnabled(config.plainFeature));
        assertTrue(checker.isEnabled(LoadingFeatures.getInstance().progressiveLoading));
        assertFalse(checker.isEnabled(config.glFeature));
        assertFalse(checker.isEnabled(config.alternateOption));
    }

    @Test
    public void aGroupSwitchesItsKeysOnAndOffTogether() {
        checker.add(config.glFeature);
        // Adding the GL group enables keys held by other singletons too, such as the display
        // options' secondary option.
        assertTrue(checker.isEnabled(config.featureKey));
        assertTrue(checker.isEnabled(DisplayOptions.getInstance().secondaryOption));
        checker.disable(config.glFeature);
        assertFalse(checker.isEnabled(config.featureKey));
    }

    @Test
    public void addPrimaryTakesOnlyTheFirstChoice() {
        final Feature group = FeatureFlags.getInstance().debugFlags;
        checker.addPrimary(group);
        assertTrue(checker.isEnabled(group));
        // Index 0 is on; the loop checks that every later member stays off.
        assertTrue(checker.isEnabled(group.getMembers()[0]));
        for (int i = 1; i < group.getMembers().length; i++) {
            assertFalse(checker.isEnabled(group.getMembers()[i]));
        }
    }
}
