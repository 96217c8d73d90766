/*
 * Stand-in for NetBeans' MIDP SplashScreen component, which no registry serves.
 * It holds only the members that hello.HelloMIDlet calls.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * A canvas that paints a text and, once shown, dismisses itself after a timeout by sending
 * DISMISS_COMMAND to its command listener.
 */
public class SplashScreen extends Canvas {

    /**
     * The command sent to the listener when the splash screen is dismissed.
     */
    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private final Display display;
    private CommandListener commandListener;
    private String text;
    private int timeout;

    /**
     * Creates a splash screen shown on the given display.
     * @param display the display whose event thread delivers DISMISS_COMMAND
     */
    public SplashScreen(Display display) {
        this.display = display;
    }

    /**
     * Sets the text painted in the middle of the screen.
     * @param text the text
     */
    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /**
     * Sets how long the splash screen stays after it is shown.
     * @param timeout the time in milliseconds
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Sets the listener; it is kept, since MIDP has no getter for it, to receive DISMISS_COMMAND.
     * @param commandListener the listener
     */
    public void setCommandListener(CommandListener commandListener) {
        super.setCommandListener(commandListener);
        this.commandListener = commandListener;
    }

    /**
     * Unlike NetBeans, no key press dismisses this stub, and a timeout of 0 dismisses it at once
     * instead of never.
     */
    protected void showNotify() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(timeout);
                } catch (InterruptedException e) {
                    return;
                }
                display.callSerially(new Runnable() {
                    public void run() {
                        if (commandListener != null) {
                            commandListener.commandAction(DISMISS_COMMAND, SplashScreen.this);
                        }
                    }
                });
            }
        }).start();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (text != null) {
            g.setColor(0x000000);
            g.drawString(text, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        }
    }
}
