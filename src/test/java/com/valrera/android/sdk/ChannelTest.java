/*
 * Checks where the channel comes from and how TopOn placements depend on it. The fake packages are
 * written into a temporary folder and set as the app's sourceDir, which is where the channel
 * reader looks. Three cases are covered: a zip comment, a channel JSON inside a signing block, and
 * no channel source at all. A final test covers the per-channel placement overrides.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.utils.ChannelTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void installFrom(File apk) {
        // Points the installed package path at the test file, so the next channel read parses it.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void vasDollyChannelIsTheZipCommentOfThePackage() throws Exception {
        File apk = folder.newFile("vasdolly.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            // The channel is the archive's comment, so a package with one empty entry is enough.
            zip.setComment("store_a");
        }
        installFrom(apk);

        assertEquals("store_a", ChannelTools.getChannel());
    }

    @Test
    public void walleChannelIsReadFromTheSigningBlockThenFromThePreferences() throws Exception {
        byte[] json = "{\"channel\":\"store_b\"}".getBytes(StandardCharsets.UTF_8);
        // The block size counts the pair (an 8-byte length, a 4-byte id and the JSON), then the
        // trailing 8-byte size and the 16-byte magic. With 21 JSON bytes that is 12 + 21 + 8 + 16
        // = 57, so the buffer is 8 + 57 + 22 = 87 bytes.
        long blockSize = 12 + json.length + 8 + 16;
        ByteBuffer apk = ByteBuffer.allocate((int) (8 + blockSize + 22)).order(ByteOrder.LITTLE_ENDIAN);
        apk.putLong(blockSize).putLong(4 + json.length).putInt(0x71777777).put(json)
                .putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        int centralDirectory = apk.position();
        // A 22-byte end record whose directory offset is the position right after the block (65
        // here), so the reader finds the block just before that offset.
        apk.putInt(0x06054b50).putInt(0).putInt(0).putInt(0).putInt(centralDirectory).putShort((short) 0);
        File file = folder.newFile("walle.apk");
        Files.write(file.toPath(), apk.array());
        installFrom(file);

        assertEquals("store_b", ChannelTools.getChannel());

        // A path with no file behind it still gives store_b, so the channel read earlier has been
        // kept rather than read again.
        installFrom(new File(folder.getRoot(), "gone.apk"));
        assertEquals("store_b", ChannelTools.getChannel());
    }

    @Test
    public void defaultChannelWhenNoSourceHasOne() {
        assertEquals(ChannelTools.CHANNEL_DEFAULT, ChannelTools.getChannel());
    }

    @Test
    public void topOnPlacementIsTheChannelsOverrideOrTheDefault() {
        String builtIn = ATAdID.getAdID(ATAdID.FULL_VIDEO);
        ATAdID.hashMapFull.put(ChannelTools.getChannel(), "full_for_channel");
        assertEquals("full_for_channel", ATAdID.getAdID(ATAdID.FULL_VIDEO));

        ATAdID.hashMapFull.clear();
        assertEquals(builtIn, ATAdID.getAdID(ATAdID.FULL_VIDEO));
        // An unknown kind has no placement and gives null.
        assertNull(ATAdID.getAdID("splash"));

        ATAdID.hashMapReward.put(ChannelTools.getChannel(), "reward_for_channel");
        // A reward override for this channel does not leak into the interstitial, native or banner
        // placements.
        assertEquals(ATAdID.getInterAdId(), ATAdID.getAdID(ATAdID.INTERSTITIAL));
        assertNotEquals("reward_for_channel", ATAdID.getAdID(ATAdID.NATIVE_AD));
        assertNotEquals("reward_for_channel", ATAdID.getAdID(ATAdID.BANNER_AD));
    }
}
