/*
 * Checks that FileKit.createFile builds missing parent folders under a per-test temporary
 * directory and refuses, with an IOException, to replace an existing file.
 */
package cn.renrano.utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.*;

public class FileKitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createFileMakesMissingFolders() throws IOException {
        // Covers both the File and the path-string overloads.
        File byFile = FileKit.createFile(new File(tmp.getRoot(), "a/b/c.txt"));
        File byName = FileKit.createFile(new File(tmp.getRoot(), "d/e.txt").getPath());
        assertTrue(byFile.isFile());
        assertTrue(byName.isFile());
    }

    @Test
    public void createFileNeverOverwrites() throws IOException {
        File file = tmp.newFile("kept.txt");
        // Writing content first means an overwrite would show up as changed bytes after the call.
        Files.write(file.toPath(), "data".getBytes("UTF-8"));
        try {
            FileKit.createFile(file.getPath());
            fail();
        } catch (IOException e) {
            assertEquals("文件已存在", e.getMessage());
        }
        assertEquals("data", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
