package hello;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Shows one phrase at a time from frases_table; int_current_index is the 0-based row on screen.
 */
public class HelloMIDlet extends MIDlet implements CommandListener  {
    private boolean midletPaused = false;
    private String str_frase, str_form_caption;

    private int int_current_index;
    private Command exitCommand;
    private Command nextFrase;
    private Command backCommand;
    private Command prevFrase;
    private Command gotoFrase;
    private Command okCommand;
    private Command cancelCommand;
    private Command backCommand1;
    private Form form;
    private StringItem stringItem;
    private SplashScreen splashScreen;
    private TextBox textBox;
    private SimpleTableModel frases_table;

    /**
     * Switches a current displayable in a display. The display is get from the midlet.
     * @param alert the Alert which is temporarily set to the display; if null, then nextDisplayable is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        // Commands are told apart first by the displayable they were invoked on, compared by
        // reference.
        if (displayable == form) {
            if (command == exitCommand) {
                this.exitMIDlet();
            } else if (command == gotoFrase) {
                switchDisplayable(null, getTextBox());
            } else if (command == nextFrase) {
                // wraps around to the first phrase after the last one
                if (this.int_current_index + 1 >= this.frases_table.getRowCount()) {
                    this.int_current_index = 0;
                } else if (this.int_current_index + 1 < this.frases_table.getRowCount()) {
                    this.int_current_index += 1;
                }
                str_frase = String.valueOf(frases_table.getValue(0, this.int_current_index));
                // The caption is 1-based against the row count, e.g. index 2 of 7 rows gives
                // "3 / 7".
                str_form_caption = String.valueOf(this.int_current_index + 1) + " / " + String.valueOf(frases_table.getRowCount());

                // getForm must come first: it creates form and stringItem on first use, and the
                // next two lines dereference them.
                switchDisplayable(null, getForm());
                stringItem.setText(str_frase);
                form.setTitle(str_form_caption);
            } else if (command == prevFrase) {
                // No wrap backwards: at index 0 the same phrase is shown again.
                if (this.int_current_index > 0) {
                    this.int_current_index -= 1;
                }
                str_frase = String.valueOf(frases_table.getValue(0, this.int_current_index));
                str_form_caption = String.valueOf(this.int_current_index + 1) + " / " + String.valueOf(frases_table.getRowCount());

                switchDisplayable(null, getForm());
                stringItem.setText(str_frase);
                form.setTitle(str_form_caption);
            }
        } else if (displayable == splashScreen) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getForm());
            }
        } else if (displayable == textBox) {
            if (command == backCommand1) {
                switchDisplayable(null, getForm());
            } else if (command == okCommand) {
                // the entered number is 1-based; numbers out of range, an empty box and a number
                // too long for an int fall back to a fixed phrase
                try {
                    if (Integer.parseInt(textBox.getString()) <= frases_table.getRowCount()) {
                        this.int_current_index = Integer.parseInt(textBox.getString()) - 1;
                    } else {
                        this.int_current_index = 0;
                    }
                    // Checked after the range test so it overrides it: entering 0 or a negative number
                    // selects index 0, captioned "1 / 10" with 10 rows, like a number above the row count.
                    if (Integer.parseInt(textBox.getString()) <= 0) {
                        this.int_current_index = 0;
                    }
                } catch (NumberFormatException e) {
                    this.int_current_index = 0;
                }
                str_frase = String.valueOf(frases_table.getValue(0, this.int_current_index));
                str_form_caption = String.valueOf(this.int_current_index + 1) + " / " + String.valueOf(frases_table.getRowCount());

                switchDisplayable(null, getForm());
                stringItem.setText(str_frase);
                form.setTitle(str_form_caption);
            }
        }
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        // Created once and kept: commandAction matches commands by reference, so a fresh instance
        // would not be recognised.
        if (exitCommand == null) {
            exitCommand = new Command("Выйти", "Выход из мидлета", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (form == null) {
            form = new Form(str_form_caption, new Item[]{getStringItem()});
            form.addCommand(getExitCommand());
            form.addCommand(getNextFrase());
            form.addCommand(getPrevFrase());
            form.addCommand(getGotoFrase());
            form.setCommandListener(this);
        }
        return form;
    }

    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("", str_frase);
            stringItem.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER);
        }
        return stringItem;
    }

    /**
     * Called when MIDlet is started.
     * Prepares the first phrase and its caption and shows the splash screen.
     */
    public void startMIDlet() {
        // frases_table is read directly below, so this call must come first.
        getFrases_table();
        this.int_current_index = 0;
        // Set before the splash is shown because getForm and getStringItem read these fields only
        // when they first create the form and its item.
        str_frase = String.valueOf(this.frases_table.getValue(0, this.int_current_index));
        str_form_caption = String.valueOf(this.int_current_index + 1) + " / " + String.valueOf(this.frases_table.getRowCount());
        switchDisplayable(null, getSplashScreen());
    }

    /**
     * Called when MIDlet is resumed.
     */
    public void resumeMIDlet() {
    }

    private void initialize() {
    }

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
     * Returns an initiliazed instance of frases_table component.
     * @return the initialized component instance
     */
    public SimpleTableModel getFrases_table() {
        if (frases_table == null) {
            frases_table = new SimpleTableModel(new String[][]{
                new String[]{"Привет, мир!"},
                new String[]{"Доброе утро."},
                new String[]{"Как дела?"},
                new String[]{"Всё идёт по плану."},
                new String[]{"Спасибо за помощь."},
                new String[]{"Не за что."},
                new String[]{"Хорошего дня!"},
                new String[]{"До встречи завтра."},
                new String[]{"Удачи в пути."},
                new String[]{"Пока!"}}, new String[]{"Фраза"});
        }
        return frases_table;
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
