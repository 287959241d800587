/*
 * Creates a new empty file, making missing parent directories first, and refuses a file that
 * already exists. Both overloads are synchronized on the class, so calls within one JVM run one at
 * a time.
 */
package cn.renrano.utils;

import java.io.File;
import java.io.IOException;

public class FileKit {
    /**
     * 创建文件
     *
     * @param newFile
     * @return
     * @throws IOException
     */
    public static synchronized File createFile(File newFile) throws IOException {
        if (newFile.exists()) throw new IOException("文件已存在");
        File dir = newFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("文件夹创建失败");
        try {
            // This throw is caught just below, so an existing file found at this point surfaces as
            // "创建文件失败".
            if (!newFile.createNewFile()) throw new IOException("文件已存在");
        } catch (Exception e) {
            throw new IOException("创建文件失败");
        }
        return newFile;
    }

    /**
     * 创建文件
     *
     * @param newFileName
     * @return
     * @throws IOException
     */
    public static synchronized File createFile(String newFileName) throws IOException {
        return createFile(new File(newFileName));
    }
}
