/*
 * Launches HelloMIDlet in MicroEmulator inside the test JVM, takes the running MIDlet and its
 * Display, then drives it by calling commandAction with the MIDlet's own commands and checks the
 * form's title and text. Screen changes go through the emulator's event thread, so every check
 * first polls through awaitCurrent. The @Before method starts a fresh run and waits past the
 * splash; the splash test starts another run so it can see the splash before it is dismissed.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Starts HelloMIDlet in MicroEmulator, in-process, and drives it with its own commands.
 */
public class HelloMIDletTest {

    private HelloMIDlet midlet;
    private Display display;

    /** Starts the MIDlet as MicroEmulator does, without a window. */
    private void start() {
        Headless.main(new String[]{"--usesystemclassloader", "hello.HelloMIDlet"});
        // The cast only succeeds if HelloMIDlet was loaded by the same class loader as this test.
        midlet = (HelloMIDlet) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    @Before
    public void startPastTheSplash() throws Exception {
        start();
        awaitCurrent(Form.class);
    }

    /** Waits for the emulator's event thread to make a displayable of the given class current. */
    private Displayable awaitCurrent(Class type) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, then lets the assertion report
        // whatever is current.
        for (int i = 0; i < 500 && !type.isInstance(display.getCurrent()); i++) {
            Thread.sleep(10);
        }
        assertTrue("current: " + display.getCurrent(), type.isInstance(display.getCurrent()));
        return display.getCurrent();
    }

    private void assertShowsPhrase(int number) throws InterruptedException {
        assertSame(midlet.getForm(), awaitCurrent(Form.class));
        // Phrase n is titled "n / 10" and reads column 0 of table row n - 1, so phrase 1 is row 0.
        assertEquals(number + " / 10", midlet.getForm().getTitle());
        assertEquals(midlet.getFrases_table().getValue(0, number - 1), midlet.getStringItem().getText());
    }

    private void gotoPhrase(String number) throws InterruptedException {
        midlet.commandAction(midlet.getGotoFrase(), midlet.getForm());
        // Matches the runtime class of the MIDlet's own text box, so waiting works whatever
        // subclass the getter returns.
        awaitCurrent(midlet.getTextBox().getClass());
        midlet.getTextBox().setString(number);
        midlet.commandAction(midlet.getOkCommand(), midlet.getTextBox());
    }

    @Test
    public void startShowsSplashThenFirstPhrase() throws Exception {
        start();
        awaitCurrent(SplashScreen.class);
        assertShowsPhrase(1);
    }

    @Test
    public void nextPhraseAdvancesAndWrapsAfterTheTenth() throws Exception {
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        assertShowsPhrase(2);
        // Eight more steps from phrase 2 reach phrase 10, and the step after that wraps to 1.
        for (int i = 0; i < 8; i++) {
            midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        }
        assertShowsPhrase(10);
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        assertShowsPhrase(1);
    }

    @Test
    public void previousPhraseGoesBackAndStaysAtTheFirst() throws Exception {
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        midlet.commandAction(midlet.getPrevFrase(), midlet.getForm());
        assertShowsPhrase(2);
        midlet.commandAction(midlet.getPrevFrase(), midlet.getForm());
        // From phrase 2 the first Prev reaches 1; the second shows that Prev stays at 1 instead of
        // wrapping to 10.
        midlet.commandAction(midlet.getPrevFrase(), midlet.getForm());
        assertShowsPhrase(1);
    }

    @Test
    public void gotoPhraseShowsThatNumberAndFallsBackToTheFirstOutOfRangeOrEmpty() throws Exception {
        gotoPhrase("4");
        assertShowsPhrase(4);
        gotoPhrase("10");
        assertShowsPhrase(10);
        gotoPhrase("11");
        assertShowsPhrase(1);
        // Returning to phrase 4 before each bad input makes the fall back to phrase 1 visible.
        gotoPhrase("4");
        gotoPhrase("0");
        assertShowsPhrase(1);
        gotoPhrase("4");
        gotoPhrase("-5");
        assertShowsPhrase(1);
        gotoPhrase("4");
        gotoPhrase("");
        assertShowsPhrase(1);
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        midlet.commandAction(midlet.getGotoFrase(), midlet.getForm());
        awaitCurrent(midlet.getTextBox().getClass());
        midlet.getTextBox().setString("7");
        // Back discards the typed 7, so the form still shows phrase 2 from the Next step above.
        midlet.commandAction(midlet.getBackCommand1(), midlet.getTextBox());
        assertShowsPhrase(2);
    }

    @Test
    public void exitDestroysTheMidlet() throws Exception {
        midlet.commandAction(midlet.getExitCommand(), midlet.getForm());
        // After exit the bridge no longer reports this instance as the current MIDlet.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void resumeAfterPauseKeepsThePhraseOnScreen() throws Exception {
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        // Gives the event thread time to handle the restart before the form is checked.
        Thread.sleep(100);
        assertShowsPhrase(2);
        midlet.commandAction(midlet.getNextFrase(), midlet.getForm());
        assertShowsPhrase(3);
    }
}
