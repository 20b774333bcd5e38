/*
 * Tests the launcher's version rules. isRemoteVersionNewer compares dotted versions part by part.
 * getUpdateLevel gives 2 for a newer major or minor, 1 for a newer hotfix, and 0 otherwise.
 */
package com.brarevex.gcool.presenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The launcher's version check: which remote version is newer, and which update it asks for. */
public class LeadingPagePresenterTest {

    /**
     * Both collaborators are null, so the methods under test must not touch them.
     */
    private final LeadingPagePresenter presenter = new LeadingPagePresenter(null, null);

    @Test
    public void remoteVersionIsComparedPartByPart() {
        // Parts compare as numbers, not text: 10 > 9, so 1.10.0 beats 1.9.3.
        assertTrue(presenter.isRemoteVersionNewer("1.9.3", "1.10.0"));
        assertFalse(presenter.isRemoteVersionNewer("1.10.0", "1.9.3"));
        assertFalse(presenter.isRemoteVersionNewer("2.3.1", "2.3.1"));
        // A remote version with fewer parts, such as 2.3 against 2.3.1, is not newer. The same
        // holds for an empty local version.
        assertFalse(presenter.isRemoteVersionNewer("2.3.1", "2.3"));
        assertFalse(presenter.isRemoteVersionNewer("", "2.4.0"));
    }

    @Test
    public void majorOrMinorForcesTheUpdateAndAHotfixSuggestsIt() {
        assertEquals(2, presenter.getUpdateLevel("2.3.1", "3.0.0"));
        assertEquals(2, presenter.getUpdateLevel("2.3.1", "2.4.0"));
        assertEquals(1, presenter.getUpdateLevel("2.3.1", "2.3.5"));
        assertEquals(0, presenter.getUpdateLevel("2.0.0", "1.9.9"));
        // Comparing 2.3.1 with the two-part 2.3 gives level 0, no update.
        assertEquals(0, presenter.getUpdateLevel("2.3.1", "2.3"));
    }
}
