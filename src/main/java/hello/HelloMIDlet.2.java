package hello;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import org.netbeans.microedition.lcdui.SplashScreen;

public class HelloMIDlet extends MIDlet implements CommandListener { 
    
    private boolean midletPaused = false;

    //<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|0|
    private Command nextFrase;
    private Command backCommand;
    private Command prevFrase;
    private Command gotoFrase;
    private Command okCommand;
    private Command cancelCommand;
    private Command backCommand1;
    private SplashScreen splashScreen;
    private TextBox textBox;
    //</editor-fold>//GEN-END:|fields|0|

    //<editor-fold defaultstate="collapsed" desc=" Generated Methods ">//GEN-BEGIN:|methods|0|
    /**
     * Returns an initiliazed instance of nextFrase component.
     * @return the initialized component instance
     */
    public Command getNextFrase() {
        // Created on first use, and every later call returns that same instance.
        if (nextFrase == null) {
            nextFrase = new Command("Следующая", "Следующая фраза\n", Command.OK, 0);
        }
        return nextFrase;
    }

    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }

    /**
     * Returns an initiliazed instance of prevFrase component.
     * @return the initialized component instance
     */
    public Command getPrevFrase() {
        if (prevFrase == null) {
            prevFrase = new Command("Предыдущая", "Предыдущая фраза\n", Command.ITEM, 0);
        }
        return prevFrase;
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("splashScreen");
            // Commands from the splash go to this MIDlet's listener, the same one the text box
            // uses.
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setText("FUNME S1");
            // The splash closes on its own after 500 ms.
            splashScreen.setTimeout(500);
        }
        return splashScreen;
    }

    /**
     * Returns an initiliazed instance of gotoFrase component.
     * @return the initialized component instance
     */
    public Command getGotoFrase() {
        if (gotoFrase == null) {
            gotoFrase = new Command("Перейти", "Перейти к фразе", Command.ITEM, 0);
        }
        return gotoFrase;
    }

    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand;
    }

    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Перейти", Command.OK, 0);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Назад", Command.BACK, 0);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of textBox component.
     * @return the initialized component instance
     */
    public TextBox getTextBox() {
        if (textBox == null) {
            // NUMERIC accepts only integer input, and the box starts empty. Up to 100 characters
            // fit, far more than an int holds, so a number read from it can overflow.
            textBox = new TextBox("введите номер", null, 100, TextField.NUMERIC);
            textBox.addCommand(getOkCommand());
            textBox.addCommand(getBackCommand1());
            textBox.setCommandListener(this);
        }
        return textBox;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        // The same Display is returned for this MIDlet on every call, so no field is kept for it.
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // destroyApp runs before notifyDestroyed because the system does not call destroyApp after
        // notifyDestroyed, so any cleanup must happen first.
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();
    }//</editor-fold>//GEN-END:|methods|0|



    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // The flag tells a first start from a return after pauseApp, since the system may call
        // startApp again once the MIDlet has been paused.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        // Cleared on both paths, so only a later pauseApp marks the next startApp as a resume.
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

}
