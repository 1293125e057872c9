import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the game's screens as a user does, by releasing the mouse on their labels.
 */
public class MainTest {
    static {
        // Load MouseEvent before any window shows: its class initializer takes the AWT lock, which the
        // toolkit thread holds while it waits for that class when the pointer crosses a new window.
        MouseEvent.getMouseModifiersText(0);
    }

    Main frame;

    /** Builds and shows the frame as Main.main does. */
    void start() throws Exception {
        frame = new Main();
        frame.setVisible(true);
    }

    @After
    public void close() {
        frame.dispose();
    }

    /** The first showing label with the given text, or null. */
    static JLabel find(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (!child.isVisible()) continue;
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())) return (JLabel) child;
            if (child instanceof Container) {
                JLabel found = find((Container) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first showing component of the given type, or null. */
    static <T> T showing(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (child.isVisible() && type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    /** Each text shows whole: the bundled font must fit it in its label's fixed bounds, or Swing cuts it short. */
    static void assertWhole(Container screen, String... texts) {
        for (String text : texts) {
            JLabel label = find(screen, text);
            assertNotNull(text, label);
            assertTrue(text, label.getPreferredSize().width <= label.getWidth());
        }
    }

    void release(String text) {
        JLabel label = find(frame.getContentPane(), text);
        assertNotNull(text, label);
        label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void startShowsTheMainMenu() throws Exception {
        start();
        assertEquals(1200, frame.getWidth());
        assertEquals(800, frame.getHeight());
        assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
        assertNotNull(frame.getIconImage());
        assertSame(frame.menu, showing(frame.getContentPane(), Menu.class));
        assertWhole(frame.menu, frame.getTitle(), "Play level", "Exit", "v 0.01 (CLOSED ALPHA)", "Made with MEngine");
    }

    @Test
    public void playLevelOpensTheLevelSelection() throws Exception {
        start();
        release("Play level");
        assertFalse(frame.menu.isVisible());
        Selection selection = showing(frame.getContentPane(), Selection.class);
        assertNotNull(selection);
        assertWhole(selection, "Level selection", "Back");
    }

    @Test
    public void backReturnsToANewMainMenu() throws Exception {
        start();
        release("Play level");
        Selection selection = showing(frame.getContentPane(), Selection.class);
        release("Back");
        assertFalse(selection.isVisible());
        Menu menu = showing(frame.getContentPane(), Menu.class);
        assertNotNull(menu);
        assertNotSame(frame.menu, menu);
        release("Play level");
        assertFalse(menu.isVisible());
        Selection again = showing(frame.getContentPane(), Selection.class);
        assertNotNull(again);
        assertNotSame(selection, again);
    }

    @Test
    public void exitDisposesTheFrameAndEndsWithStatusZero() throws Exception {
        start();
        Integer[] status = new Integer[1];
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            release("Exit");
        } catch (SecurityException expected) {
            // System.exit was called and stopped here
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(Integer.valueOf(0), status[0]);
        assertFalse(frame.isDisplayable());
    }
}
