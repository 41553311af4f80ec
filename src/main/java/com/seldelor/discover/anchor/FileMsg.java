package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * This class implements a file transfer messages that is sent back
 * from the client to the anchor server. The file name and contents
 * are both sent in the same msg class: msg contents is sent as cargo.
 */
public class FileMsg extends CargoMsg {

   private static final long serialVersionUID = 4298378281319130764L;

   /**
    * The separator placed between the home directory and the file name.
    */
   protected String FS = "/";
   protected String home = null;

   /**
    * The file to which the data is written.
    */
   protected String fileName;

   protected Long fileId = null;

   /**
    * Creates a new FileMsg instance.
    *
    * @param svr The ip address of the anchor server.
    * @param fileName The name of file where the data will be written, relative
    * to the 'home' directory.
    * @param cargo The array of bytes from the file.
    */
   public FileMsg(String svr, String fileName, byte[] cargo) {
      super(svr, cargo);
      this.fileName = fileName;
   }

   public String getFileName() {
      return fileName;
   }

   /**
    * Stores the file contents in the <code>fileName</code> relative
    * to the 'home' location. The directory structure in the 'fileName'
    * is created if it is not there already.
    */
   public Msg process(AnchorServer svr, ServerConnection c, AnchorLog log) {

      ReplyMsg r = null;

      try {
         saveFileToDisk(log);

         // Maintain a list of files transferred.
         svr.addFileTranserrfed(fileName);
         r = new ReplyMsg(this.ip, 1);
      } catch (Exception e) {
         log.debug(1, "FileMsg.process() failed", e);
         r = new ReplyMsg(this.ip, 5, InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "FileMsg.E.3", new Object[] { fileName }), e);
      }
      return r;
   }

   /**
    * Stores file contents on the disk
    */
   void saveFileToDisk(AnchorLog log) throws IOException, AnchorException {
      home = Props.getHome();
      String fullFileName = home + FS + fileName;
      File f = new File(fullFileName);
      if (!isInsideDirectory(new File(home + FS), f)) {
         throw new AnchorException(InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class,"FileMsg.E.1",new Object[] { f.getAbsolutePath() }), log);
      }
      File d = f.getParentFile();
      Path filePath = f.toPath();
      if (!d.exists()) {
         if (!d.mkdirs()  || !d.exists()) {
            // there was an error
            throw new AnchorException(InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "FileMsg.E.2", new Object[] { f.getAbsolutePath() }), log);
         }
      }
      if (Files.exists(filePath)) {
         try {
            Files.delete(filePath);
         } catch (Exception ex) {
            log.debug(1, "file deletion failed", ex);
            throw new AnchorException(InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "FileMsg.E.0", new Object[] { f.getAbsolutePath() }), log);
         }
      }
      if (!f.createNewFile()) {
         throw new AnchorException(InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class,"FileMsg.E.1",new Object[] { f.getAbsolutePath() }), log);
      }

      OutputStream out = new FileOutputStream(f);
      try {
         if (hasTransientData()) {
            out.write(cargo, 0, cargo.length);
         }

         // on Windows, set the permissions of executable files
         if (Props.isWindows() && WindowsAgentUtils.isWindowsExecutable(fileName)) {
            WindowsAgentUtils.setWindowsFilePermissions(fullFileName);
         }
      } finally {
         out.close();
      }
   }

   private static boolean isInsideDirectory(File dir, File file) throws IOException {
      String base = dir.getCanonicalPath();
      if (!base.endsWith(File.separator)) {
         base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
   }

   /**
    * Prepares summary of this object for logging
    * @return string summary of this object
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer("FileMsg:");
      buffer.append(super.toString());
      buffer.append(':');
      buffer.append(fileName);
      return buffer.toString();
   }
}
