/*
 * Stand-in for the Walle channel reader: the channel is the "channel" field of the JSON stored
 * under id 0x71777777 in the APK signing block of the installed package file, or null where it
 * holds none.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;

public class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    public static String getChannel(Context context) {
        String channel = null;
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String json = readChannelBlock(apk);
            if (json != null) {
                channel = new JSONObject(json).optString("channel", null);
            }
        } catch (Exception e) {
            // No readable package file or no valid block: no channel.
        }
        Log.i("Walle", "channel=" + channel);
        return channel;
    }

    /** The value stored under CHANNEL_BLOCK_ID in the signing block, or null. */
    private static String readChannelBlock(RandomAccessFile apk) throws IOException {
        long centralDirectory = centralDirectoryOffset(apk);
        if (centralDirectory < 24) {
            return null;
        }
        // The block ends with its size (8 bytes) and the magic (16 bytes), right before the
        // central directory; it starts with the same size.
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!Arrays.equals(magic, SIGNING_BLOCK_MAGIC)) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long pairsStart = centralDirectory - blockSize;
        ByteBuffer pairs = read(apk, pairsStart, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) (length - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    /** Finds the end of central directory record from the end of the file; -1 when none. */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws IOException {
        long fileLength = apk.length();
        long lowest = Math.max(0, fileLength - EOCD_SIZE - 0xffff);
        for (long position = fileLength - EOCD_SIZE; position >= lowest; position--) {
            ByteBuffer eocd = read(apk, position, EOCD_SIZE);
            if (eocd.getInt(0) == EOCD_SIGNATURE && (eocd.getShort(20) & 0xffff) == fileLength - position - EOCD_SIZE) {
                return eocd.getInt(16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long position, int length) throws IOException {
        byte[] bytes = new byte[length];
        apk.seek(position);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
