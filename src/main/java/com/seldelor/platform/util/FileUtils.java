package com.seldelor.platform.util;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Collection of commonly used file i/o utility methods.
 * 
 * A note from java.io.File.delete():
 * 
 * "Note that the Files class defines the delete method to throw an IOException
 * when a file cannot be deleted. This is useful for error reporting and to
 * diagnose why a file cannot be deleted."
 * 
 */

public class FileUtils
{
	private static final Logger LOG = LogFactory.getLogger( FileUtils.class );

	/**
	 * Recursively delete the specified directory and all of its files and
	 * sub-directories.
	 * 
	 * @param dir
	 *            the directory to delete
	 * @param contentsOnly
	 *            if true, then the directory itself is not deleted
	 */
	public static void deleteRecursive( File dir, boolean contentsOnly ) throws IOException
	{
		if ( !dir.exists() )
			return;

		if ( !dir.isDirectory() )
			throw new IOException( PlatformUtilLocalizedMessages.getString( "PLATFORM.UTIL.E.31" ) );

		// Delete each of the entries in the directory.

		File[] files = dir.listFiles();
		for ( int i = 0; i < files.length; i++ )
		{
			if ( files[i].isDirectory() )
			{
				FileUtils.deleteRecursive( files[i] );
			}
			else
			{
				if ( !files[i].delete() )
				{
					Object[] params = new Object[] { files[i] };
					throw new IOException( PlatformUtilLocalizedMessages.getFormattedString( "PLATFORM.UTIL.E.32", params ) );
				}
			}
		}

		if ( contentsOnly == false )
		{
			// Delete the directory itself

			if ( !dir.delete() )
			{
				Object[] params = new Object[] { dir.getAbsolutePath() };
				throw new IOException( PlatformUtilLocalizedMessages.getFormattedString( "PLATFORM.UTIL.E.33", params ) );
			}

			if ( dir.exists() )
			{
				Object[] params = new Object[] { dir.getAbsolutePath() };
				throw new IOException( PlatformUtilLocalizedMessages.getFormattedString( "PLATFORM.UTIL.E.34", params ) );
			}
		}

	}

	/**
	 * Recursively delete the specified directory and all of its files and
	 * sub-directories. Note that in order for this to work, your process must
	 * have write access to the specified directory. In addition, it must have
	 * write access for each of the files/sub-directories contained within the
	 * specified directory.
	 * 
	 * @param dir
	 *            the directory to delete
	 */
	public static void deleteRecursive( File dir ) throws IOException
	{
		FileUtils.deleteRecursive( dir, false );
	}

	/**
	 * Read a text file into one large string.
	 * 
	 * @param file
	 *            the file to read
	 * @return contents of the text file
	 */
	public static String readTextFile( File file ) throws IOException
	{
		return readTextFile( file, null );
	}

	public static String readTextFile( File file, String encoding ) throws IOException
	{
		BufferedReader in = null;
		try
		{
			if ( encoding == null || encoding.length() == 0 )
				in = new BufferedReader( new FileReader( file ) );
			else
				// use the specified encoding.
				in = new BufferedReader( new InputStreamReader( new FileInputStream( file ), encoding ) );

			StringBuffer buf = new StringBuffer();
			String line;

			while ( ( line = in.readLine() ) != null )
			{
				buf.append( line );
				buf.append( '\n' );
			}
			return buf.toString();

		}
		finally
		{
			if ( in != null )
				in.close();
		}
	}

	public static String readResource( Class<?> relativeClass, String name ) throws IOException
	{
		InputStream input = relativeClass.getResourceAsStream( name );
		InputStreamReader in = null;

		try
		{
			in = new InputStreamReader( input );
			StringBuffer buf = new StringBuffer();
			char[] line = new char[255];
			int count;

			// pull in all the characters from the file
			while ( ( count = in.read( line ) ) != -1 )
			{
				buf.append( line, 0, count );
			}
			return buf.toString();
		}
		finally
		{
			if ( in != null )
				in.close();
		}
	}

	/**
	 * Read object(s) from an object file.
	 * 
	 * @param file
	 *            the file to read
	 * @return an array of objects.
	 */
	public static Object[] readObjectFile( File file ) throws IOException, ClassNotFoundException
	{
		ArrayList<Object> list = new ArrayList<Object>();
		ObjectInputStream ois = null;
		try
		{

			ois = new ObjectInputStream( new BufferedInputStream( new FileInputStream( file ) ) );
			while (true)
			{
				try
				{
					Object o = ois.readObject();
					list.add( o );
				}
				catch ( OptionalDataException ex )
				{
					if ( ex.eof == true )
					{
						// will get here on last object written
						break;
					}
				}
				// will get here if attempting read beyond end of file
				catch ( EOFException ex )
				{
					break;
				}
			}

		}
		finally
		{
			if ( ois != null )
				ois.close();
		}
		return list.toArray();
	}

	/**
	 * Write objects to the specified file, replacing any existing contents.
	 * 
	 * @param file
	 *            file to write object to.
	 * @param objects
	 *            array of objects to write.
	 */
	public static void writeObjectFile( File file, Object[] objects ) throws IOException
	{
		ObjectOutputStream oos = null;
		try
		{
			oos = new ObjectOutputStream( new FileOutputStream( file ) );
			for ( int i = 0; i < objects.length; i++ )
			{
				oos.writeObject( objects[i] );
			}
		}
		finally
		{
			if ( oos != null )
				oos.close();
		}
	}

	/**
	 * Write a (presumably) previously serialized object to a file.
	 * 
	 * @param file
	 *            file to write object to.
	 * @param object
	 *            serialized object to write.
	 */
	public static void writeSerializedObjectToFile( File file, byte[] object ) throws IOException
	{
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream( file );
			fos.write( object );
		}
		finally
		{
			if ( fos != null )
				fos.close();
		}
	}

	/**
	 * Read an object as a byte array from a file.
	 * 
	 * @param file
	 *            the file to read
	 * @return a byte array representing the object
	 */
	public static byte[] readSerializedObjectFromFile( File file ) throws IOException
	{

		byte[] bytes = new byte[(int) file.length()];
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream( file );
			fis.read( bytes );
			return bytes;
		}
		finally
		{
			if ( fis != null )
				fis.close();
		}
	}

	/**
	 * Rename a given file
	 * 
	 * @param sourceFile
	 *            the file to be renamed
	 * @param targetName
	 *            the new name (with no path information)
	 * @return boolean value for success
	 */
	public static boolean renameFile( File sourceFile, String targetName )
	{
		String sourceName = sourceFile.getName();
		File targetFile = new File( sourceFile.getParent(), targetName );
		boolean renamed = false;

		renamed = sourceFile.renameTo( targetFile );

		if ( renamed == true )
		{
			LOG.debug( "Renamed file from [" + sourceName + "] to [" + targetName + ']' );
		}
		else
		{
			LOG.error( "Rename file [" + sourceName + "] failed" );
		}
		return renamed;
	}

	/**
	 * Append a filename to a path, constructing a file string. If the path
	 * already ends with the file separator then one is not added, otherwise
	 * the file separator is appended before the name. If either part is null
	 * or empty, the other part is returned.
	 * 
	 * @param path
	 * @param name
	 * @return the combined path
	 */
	public static String appendToPath( String path, String name )
	{
		// handle null pointers
		if ( path == null || path.length() == 0 )
		{
			return name;
		}
		else if ( name == null || name.length() == 0 )
		{
			return path;
		}

		StringBuilder sb = new StringBuilder();
		sb.append( path );

		if ( !path.endsWith( File.separator ) )
			sb.append( File.separator );

		sb.append( name );
		return sb.toString();
	}

	/**
	 * Unzip given zip file into outputDir directory
	 * 
	 * @param outputDir
	 *            unzip zip file into this directory
	 * @param zipFile
	 *            file to unzip
	 * @throws IOException
	 */
	public static void unzipFile( File outputDir, File zipFile ) throws IOException
	{
		ZipInputStream zis = null;
		try
		{
			zis = new ZipInputStream( new FileInputStream( zipFile ) );
		}
		catch ( FileNotFoundException e )
		{
			Log.debug( "File not found " + zipFile );
			throw e;
		}

		try
		{
			ZipEntry ze = zis.getNextEntry();
			byte[] buffer = new byte[1024];
			String outputDirPath = outputDir.getCanonicalPath() + File.separator;
			while ( ze != null )
			{
				String fileName = ze.getName();
				File newFile = new File( outputDir, fileName );
				// reject entries that would be written outside the output directory
				if ( !newFile.getCanonicalPath().startsWith( outputDirPath ) )
				{
					throw new IOException( "Zip entry is outside of the target directory: " + fileName );
				}
				new File( newFile.getParent() ).mkdirs();
				if ( !ze.isDirectory() )
				{
					FileOutputStream fos = null;
					try
					{
						fos = new FileOutputStream( newFile );

						int len;
						while ( ( len = zis.read( buffer ) ) > 0 )
						{
							fos.write( buffer, 0, len );
						}
					}
					finally
					{
						if ( fos != null )
						{
							fos.close();
						}
					}
				}
				ze = zis.getNextEntry();
			}
		}
		finally
		{
			zis.closeEntry();
			zis.close();
		}
	}

	/**
	 * Creates ZIP archive from directory dir and writes it to zipOutputFile.
	 * 
	 * @param zipOutputFile
	 *            is an archive with files taken from the directory dir.
	 */
	public static void zipDirectory( File dir, File zipOutputFile ) throws IOException
	{
		ZipOutputStream zipOutputStream = new ZipOutputStream( new FileOutputStream( zipOutputFile ) );
		try
		{
			File parentDir = dir.getAbsoluteFile().getParentFile();
			zipDirectory( parentDir , dir , zipOutputStream );
		}
		finally
		{
			zipOutputStream.close();
		}
	}

	/**
	 * Adds files from the directory dir to zipOutputStream.
	 */
	public static void zipDirectory( final File parentDir , final File dir, final ZipOutputStream zipOutputStream ) throws IOException
	{
		File fileList[] = dir.listFiles();
		if ( fileList != null )
			for ( File file : fileList )
			{
				if ( file.isFile() )
				{
					BufferedInputStream in = new BufferedInputStream( new FileInputStream( file ) );
					ZipEntry zipEntry = new ZipEntry( prepareZipEntryName( parentDir , file) );
					zipOutputStream.putNextEntry( zipEntry );
					try
					{
						int bytesCount = 0;
						byte[] buffer = new byte[1024];
						while ( ( bytesCount = in.read( buffer ) ) != -1 )
						{
							zipOutputStream.write( buffer, 0, bytesCount );
						}
					}
					finally
					{
						in.close();
					}
				}
				else
				{
					zipDirectory( parentDir, file , zipOutputStream );
				}
			}
	}

	static String prepareZipEntryName( final File baseDir , final File file )
	{
		String baseDirPath = baseDir.getAbsolutePath();
		String filePath = file.getAbsolutePath();
		if (baseDirPath.endsWith( "\\" ))
			baseDirPath = baseDirPath.substring( 0 , baseDirPath.length() - 1 );
		if (filePath.endsWith( "\\" ))
			filePath = filePath.substring( 0 , filePath.length() - 1 );
		String result = null;
		if ( filePath.startsWith( baseDirPath ) )
		{
			result = filePath.substring( baseDirPath.length() + 1 );
			result = result.replace( '\\' , '/' );
		}
		return result;
	}

	/**
	 * Write object(s) to an object file encrypted.
	 * 
	 * @param file
	 *            file to write object to.
	 * @param objects
	 *            array of objects to write.
	 */
	public static void writeObjectFileEncrypted( File file , Object[] objects ) throws IOException
	{
		ObjectOutputStream objectStream = null;
		try
		{
			// Get the file output stream
			FileOutputStream fileStream = new FileOutputStream( file );

			// Get the cipher output stream
			OutputStream encryptedStream = FileUtilsEncryption.getEncryptedOutputStream( fileStream );

			// For each object, write it to the file
			objectStream = new ObjectOutputStream( encryptedStream );

			for ( Object object : objects )
			{
				objectStream.writeObject( object );
			}
			objectStream.flush();

		}
		catch ( IOException exception )
		{
			throw exception;
		}
		catch ( Exception exception )
		{
			LOG.debug( exception );
			throw new IOException( "Cannot write objects to file" );
		}
		finally
		{
			if ( objectStream != null )
				objectStream.close();
		}
	}

	/**
	 * Write a (presumably) previously serialized object to a file as an encrypted byte array.
	 * 
	 * @param file
	 *            file to write object to.
	 * @param object
	 *            serialized object to write as an encrypted byte array.
	 */
	public static void writeSerializedObjectToFileEncrypted( File file, byte[] object ) throws IOException
	{

		OutputStream encryptedStream = null;

		try
		{
			// Get the file output stream
			FileOutputStream fileStream = new FileOutputStream( file );

			// Get the cipher output stream
			encryptedStream = FileUtilsEncryption.getEncryptedOutputStream( fileStream );

			// Write the bytes to the output stream
			encryptedStream.write( object );
			encryptedStream.flush();
		}
		catch ( IOException exception )
		{
			throw exception;
		}
		catch ( Exception exception )
		{
			LOG.debug( exception );
			throw new IOException( "Cannot write object to file" );
		}
		finally
		{
			if ( encryptedStream != null )
			{
				encryptedStream.close();
			}
		}
	}

	/**
	 * Read objects(s) from an object file encrypted.
	 * 
	 * @param file
	 *            the file to read
	 * @return an array of objects.
	 */
	public static Object[] readObjectFileEncrypted( File file ) throws IOException , ClassNotFoundException
	{
		ObjectInputStream objectStream = null;
		try
		{
			// Get the file input stream
			FileInputStream fileStream = new FileInputStream( file );

			// Get the cipher input stream
			InputStream encryptedStream = FileUtilsEncryption.getEncryptedInputStream( fileStream );

			objectStream = new ObjectInputStream( encryptedStream );

			List<Object> objects = new ArrayList<Object>();

			while (true)
			{
				try
				{
					// Read an object and add it to the return list
					Object object = objectStream.readObject();
					objects.add( object );
				}
				catch ( OptionalDataException optionalDataException )
				{
					// Stop at the end of the data, otherwise keep reading
					if ( optionalDataException.eof == true )
					{
						break;
					}
					else
					{
						LOG.debug( optionalDataException );
					}
				}
				catch ( EOFException exception )
				{
					// Reached the end of the file
					break;
				}
			}

			return objects.toArray();

		}
		catch ( IOException exception )
		{
			throw exception;
		}
		catch ( ClassNotFoundException exception )
		{
			throw exception;
		}
		catch ( Exception exception )
		{
			LOG.debug( exception );
			throw new IOException( "Cannot read objects from file" );
		}
		finally
		{
			if ( objectStream != null )
				objectStream.close();
		}
	}

	/**
	 * Read a serialized object from a file and decrypt it
	 * 
	 * @param file file to read from
	 * @return decrypted byte[] representing the object
	 */
	public static byte[] readSerializedObjectFromFileEncrypted( File file ) throws IOException
	{
		InputStream encryptedStream = null;

		try
		{
			// Get the file input stream
			FileInputStream fileStream = new FileInputStream( file );

			encryptedStream = FileUtilsEncryption.getEncryptedInputStream( fileStream );

			ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int bufferLength = encryptedStream.read( buffer );
			while ( bufferLength != -1 )
			{
				byteArrayStream.write( buffer, 0, bufferLength );
				bufferLength = encryptedStream.read( buffer );
			}
			byteArrayStream.flush();
			byteArrayStream.close();
			return byteArrayStream.toByteArray();
		}
		catch ( IOException exception )
		{
			throw exception;
		}
		catch ( Exception exception )
		{
			LOG.debug( exception );
			throw new IOException( "Cannot read object from file" );
		}
		finally
		{
			if ( encryptedStream != null )
			{
				try
				{
					encryptedStream.close();
				}
				catch ( IOException e )
				{
					LOG.debug( e );
				}
			}
		}
	}

	/**
	 * Check that a relative file name is valid and does not step up into a
	 * parent directory.
	 * 
	 * @param file
	 * @return true if the name is valid
	 */
	public static boolean validRelFileName( String file )
	{
		return file != null && file.matches( "[\\S\\ ]+" ) && !file.contains( ".." + File.separator ) && !file.contains( "../" )
				&& !file.equals( ".." ) && !new File( file ).isAbsolute();
	}

	/**
	 * Calculates CRC for a given file.
	 * 
	 * @param fileName
	 * @return the CRC value, or null if the file could not be read
	 */
	public static String calculateCrcFromFile( final String fileName )
	{
		BufferedInputStream inputStream = null;
		try
		{
			inputStream = new BufferedInputStream( new FileInputStream( fileName ) );
			int cnt;
			CRC32 crc = new CRC32();
			while ( ( cnt = inputStream.read() ) != -1 )
			{
				crc.update( cnt );
			}
			return String.valueOf( crc.getValue() );
		}
		catch ( IOException e )
		{
			LOG.error( "Unable to read CRC for file " + fileName , e );
			return null;
		} finally
		{
			if ( inputStream != null )
				try
				{
					inputStream.close();
				}
				catch ( IOException e )
				{
					//ignore
				}
		}
	}

	/**
	 * Utility method to divide large file to small segment of fixed size of lines.
	 * After the given number of lines, copying continues until a line equal to
	 * TADDM_DATA_NAME is found, which then starts the next file.
	 * @param file Large File to cut.
	 * @param linesPerfile No of lines per files.
	 * @throws IOException
	 */
	public static void divideFiletoSmallFiles( File file , double linesPerfile ) throws IOException
    {
		String DATA_START_TAG = "TADDM_DATA_NAME";
        @SuppressWarnings("resource")
		FileInputStream fileInputStream = new FileInputStream(file);
        try{
        	// To assume null encoding is ISO_8859_1
        	Charset charset = determineEncoding( file );
        	if(null==charset){
        		charset = StandardCharsets.ISO_8859_1;
        	}
	        BufferedReader br = new BufferedReader( new InputStreamReader( fileInputStream, charset ) );
	        String nextLine;
	        int fileNo = 1;
	        String fileNameWithoutExtension = file.getAbsolutePath().substring( 0, file.getAbsolutePath().lastIndexOf( "." ) );
	        boolean isThereMorelines = true;
	        boolean isDataStartTag = false;
	        while ( isThereMorelines )
	        {
	            FileOutputStream fileOutputStream = new FileOutputStream( fileNameWithoutExtension + fileNo + ".txt" );
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8));
	            try
	            {
		            if(isDataStartTag){
		                out.write(DATA_START_TAG);
		                out.newLine();
		                isDataStartTag = false;
		            }
		            for ( int i = 1 ; i <= linesPerfile ; i++ )
		            {
		                if ( null != ( nextLine = br.readLine() ) )
		                {
		                	out.write( nextLine );
		                    out.newLine();
		                    if(i==linesPerfile){
		                    	while((nextLine = br.readLine()) != null && !nextLine.equalsIgnoreCase(DATA_START_TAG)){
		                    		out.write( nextLine );
				                    out.newLine();
		                    	}
		                    	if(nextLine != null)
		                    		isDataStartTag = true;
		                    	if(nextLine == null){
		                    		isThereMorelines = false;
		                    		break;
		                    	}
		                   }
		                }
		                else
		                {
		                    isThereMorelines = false;
		                    break;
		                }
		             }
	            }finally
	            {
	                out.close();
	            }
	            fileNo++;
	        }
        }
        catch ( Exception e )
        {
            LOG.debug( "Error While Splitting File: ", e );
            Object[] params = new Object[] { file.getAbsolutePath() };
            throw new IOException( PlatformUtilLocalizedMessages.getFormattedString( "PLATFORM.UTIL.E.74", params ) );
        }
        finally{
        	fileInputStream.close();
        }

    }

	/**
	 * Util method to get the encoding of file from its byte order mark.
	 * @param file
	 * @return encoding of File, or null if it could not be determined.
	 */
	private static Charset determineEncoding(File file) {
		BufferedInputStream br = null;
		Charset charset = null;
		try {
			br = new BufferedInputStream(new FileInputStream(file));
			byte[] buf = new byte[10];

			int c = br.read(buf);
			if (c < 3)
				return null;
			else if (buf[0] == (byte) 0xFF && buf[1] == (byte) 0xFE) {
				charset = StandardCharsets.UTF_16LE;
			} else if (buf[0] == (byte) 0xFE && buf[1] == (byte) 0xFF) {
				charset = StandardCharsets.UTF_16BE;
			} else if (buf[0] == (byte) 0xEF && buf[1] == (byte) 0xBB
					&& buf[2] == (byte) 0xBF) {
				charset = StandardCharsets.UTF_8;
			} else {
				charset = StandardCharsets.ISO_8859_1;
			}
		} catch (UnsupportedEncodingException e) {
			LOG.debug(e);
			return null;
		} catch (IOException e) {
			LOG.debug(e);
			return null;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					LOG.debug(e);
				}
			}
		}
		return charset;
	}
}
