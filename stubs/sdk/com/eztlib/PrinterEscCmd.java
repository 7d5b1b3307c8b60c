/*
 * Stand-in for the eztlib printer library's PrinterEscCmd: each call sends the ESC/POS command
 * bytes it stands for to the printer connection. The connection is a device; whoever opens it
 * (the Bluetooth link, or a test) hands its stream over with setOutputStream. Text is sent in GBK,
 * as Chinese thermal printers read it. escInit answers false while no printer is connected.
 */
package com.eztlib;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class PrinterEscCmd {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final Charset TEXT_CHARSET = Charset.forName("GBK");

    private static volatile OutputStream output;

    /** Character fonts (ESC M n). */
    public enum LOAD_ID {
        FONT_12(0);

        private final int value;

        LOAD_ID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Character sizes (GS ! n): ENLARGE_N normal, ENLARGE_1 double width and height. */
    public enum ENLARGE_MODE {
        ENLARGE_N(0x00), ENLARGE_1(0x11);

        private final int value;

        ENLARGE_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Justification (ESC a n). */
    public enum ALIGN_MODE {
        ALIGN_Lift(0);

        private final int value;

        ALIGN_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Paper cut (GS V m n): FullCut feeds n lines, then cuts the paper through. */
    public enum Cuter_TYPE {
        FullCut(65);

        private final int value;

        Cuter_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The printer connection that the commands go to; null when no printer is connected. */
    public static void setOutputStream(OutputStream stream) {
        output = stream;
    }

    /** ESC @: initialise the printer. False when no printer is connected or the write fails. */
    public boolean escInit() {
        return send(ESC, '@');
    }

    /** ESC S: select standard mode for the receipt that follows. */
    public void escLabelStart() {
        send(ESC, 'S');
    }

    /** CAN: clear data that is waiting in the print buffer. */
    public void escBufClear() {
        send(0x18);
    }

    /** ESC M n: select the character font. */
    public void escCharFont(int font) {
        send(ESC, 'M', font);
    }

    public void escPrintText(String text) {
        write(text.getBytes(TEXT_CHARSET));
    }

    /** GS ! n: character width and height. */
    public void escWHEnlarge(int mode) {
        send(GS, '!', mode);
    }

    /** ESC a n: justification. */
    public void escAlign(int mode) {
        send(ESC, 'a', mode);
    }

    /** ESC E n: emphasised (bold) on or off. */
    public void escBold(boolean bold) {
        send(ESC, 'E', bold ? 1 : 0);
    }

    /** ESC D n1...nk NUL: horizontal tab positions, in character columns. */
    public void escpositiontab(byte[] tabs, int count) {
        byte[] command = new byte[count + 3];
        command[0] = ESC;
        command[1] = 'D';
        System.arraycopy(tabs, 0, command, 2, count);
        command[count + 2] = 0;
        write(command);
    }

    /** HT: move to the next tab position. */
    public void escmaketab() {
        send(0x09);
    }

    /** ESC $ nL nH: absolute print position, in dots from the start of the line. */
    public void escposition(int dots) {
        send(ESC, '$', dots & 0xFF, (dots >> 8) & 0xFF);
    }

    /** GS V m n: cut the paper after feeding n lines. */
    public void escCuter(int mode, byte feed) {
        send(GS, 'V', mode, feed);
    }

    private boolean send(int... command) {
        byte[] bytes = new byte[command.length];
        for (int i = 0; i < command.length; i++) bytes[i] = (byte) command[i];
        return write(bytes);
    }

    private boolean write(byte[] bytes) {
        OutputStream stream = output;
        if (stream == null) return false;
        try {
            stream.write(bytes);
            stream.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
