/*
 * Encodes bytes written to it as base-85 text on the wrapped stream: each four bytes become five
 * digit characters offset from 35, an all-zero group becomes a single 'z', and flush writes a
 * shortened last group plus a terminator character. Both write methods fill the shared tuple,
 * encodeTuple turns it into encoded, and flush or close ends the current run.
 */
package com.qihoo360.common.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import strings.runtime.lookup.LookupStrings;

public class CustomASCII85OutputStream extends FilterOutputStream {
    /**
     * Counts down once per character written and resets to lineLength when it reaches zero.
     */
    public int column;
    public byte[] encoded;
    public int lineLength;
    /**
     * Number of bytes held in tuple; between calls it stays from 0 to 3.
     */
    public int pendingCount;
    public byte[] tuple;
    /**
     * True until a byte is written and again after flush, so flushing with nothing pending writes
     * nothing, not even the terminator.
     */
    public boolean atStart = true;
    public char terminator = '~';

    public CustomASCII85OutputStream(OutputStream out) {
        super(out);
        this.column = this.lineLength = 72;
        this.pendingCount = 0;
        this.tuple = new byte[4];
        this.encoded = new byte[5];
    }

    private final void encodeTuple() {
        // the four pending bytes read as an unsigned 32-bit big-endian value
        long tupleValue = ((((long) (((this.tuple[0] << 8) | (this.tuple[1] & 255)) << 16)) | ((long) ((this.tuple[2] & 255) << 8))) | ((long) (this.tuple[3] & 255))) & 0xffffffffL;
        // An all-zero group becomes the single character 122 ('z'); the 0 in slot 1 stops the loop
        // in write(int) after that one character.
        if (tupleValue == 0) {
            this.encoded[0] = (byte) 122;
            this.encoded[1] = (byte) 0;
            return;
        }
        // Digits are taken most significant first by dividing by 85^4 = 52200625, 85^3 = 614125,
        // 85^2 = 7225 and 85; e.g. the value 52200625 gives 36, 35, 35, 35, 35.
        long d = tupleValue / 52200625;
        this.encoded[0] = (byte) ((int) (35 + d));
        long e = tupleValue - ((((d * 85) * 85) * 85) * 85);
        d = e / 614125;
        this.encoded[1] = (byte) ((int) (35 + d));
        e -= (((d * 85) * 85) * 85);
        d = e / 7225;
        this.encoded[2] = (byte) ((int) (35 + d));
        e -= ((85 * d) * 85);
        d = e / 85;
        this.encoded[3] = (byte) ((int) (35 + d));
        this.encoded[4] = (byte) ((int) ((e - (85 * d)) + 35));
    }

    public void close() throws IOException {
        try {
            super.close();
        } finally {
            // FilterOutputStream.close flushes first, so the tail and terminator are written
            // before these buffers are dropped.
            this.tuple = null;
            this.encoded = null;
        }
    }

    public void finalize() throws Throwable {
        try {
            flush();
        } finally {
            super.finalize();
        }
    }

    public final void flush() throws IOException {
        if (!this.atStart) {
            int i;
            if (this.pendingCount > 0) {
                for (i = this.pendingCount; i < 4; i++) {
                    this.tuple[i] = (byte) 0;
                }
                encodeTuple();
                // A padded partial group that encodes to 'z' must still be written as digits, so
                // it becomes five zero digits (35).
                if (this.encoded[0] == (byte) 122) {
                    for (i = 0; i < 5; i++) {
                        this.encoded[i] = (byte) 35;
                    }
                }
                // n pending bytes need n+1 digits; e.g. two bytes padded with two zeros write the
                // first three of the five digits.
                for (i = 0; i < this.pendingCount + 1; i++) {
                    this.out.write(this.encoded[i]);
                    this.column--;
                    if (this.column == 0) {
                        this.column = this.lineLength;
                    }
                }
            }
            this.column--;
            this.out.write(this.terminator);
            this.pendingCount = 0;
            this.column = this.lineLength;
            // The reset lets the next write start a new group and makes a second flush write
            // nothing.
            this.atStart = true;
            super.flush();
        }
    }

    public int getLineLength() {
        return this.lineLength;
    }

    public char getTerminator() {
        return this.terminator;
    }

    public void setLineLength(int n) {
        // Keeps the remaining column count within the new length.
        if (this.column > n) {
            this.column = n;
        }
        this.lineLength = n;
    }

    public void setTerminator(char terminator) {
        // Accepts only 118 to 126, excluding 'z', which marks zero groups.
        if (terminator < 118 || terminator > 126 || terminator == 122) {
            throw new IllegalArgumentException(LookupStrings.illegalTerminatorMessage());
        }
        this.terminator = terminator;
    }

    public final void write(int b) throws IOException {
        this.atStart = false;
        int slot = this.pendingCount;
        this.pendingCount = slot + 1;
        this.tuple[slot] = (byte) b;
        if (this.pendingCount >= 4) {
            encodeTuple();
            for (int digit = 0; digit < 5 && this.encoded[digit] != (byte) 0; digit++) {
                this.out.write(this.encoded[digit]);
                this.column--;
                if (this.column == 0) {
                    this.column = this.lineLength;
                }
            }
            this.pendingCount = 0;
        }
    }

    public final void write(byte[] buffer, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            // The first three bytes of a group are stored directly; the fourth goes through
            // write(int), which encodes and emits the whole group.
            if (this.pendingCount < 3) {
                int slot = this.pendingCount;
                this.pendingCount = slot + 1;
                this.tuple[slot] = buffer[offset + i];
                this.atStart = false;
            } else {
                write(buffer[offset + i]);
            }
        }
    }
}
