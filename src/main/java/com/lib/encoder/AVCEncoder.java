/*
 * Wraps Android MediaCodec H.264 ("video/avc") encoders behind a fixed table of slots addressed by
 * an integer id. NewEncoder fills a free slot through Start, which probes the YUV input formats
 * the device supports and configures the codec. Encode feeds one raw frame and drains any
 * compressed output into a reused byte array. DestoryEncoder stops the codec and frees its slot.
 * The static entry points lock on the shared s_Encoder array, and helper methods convert planar
 * YUV420 frames into NV12, NV21 and YV12 layouts.
 */
package com.lib.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.lib.FssSDK;

import java.nio.ByteBuffer;
import java.util.Arrays;

import vault.DecoderManager;
import vault.StringHelper;

public class AVCEncoder 
{	
	/**
	 * Size of the slot table, so valid encoder ids run from 0 to 15.
	 */
	public static final int N_MAX_ENCODER_SIZE = 16;
	
	/**
	 * Flag values reported to the caller through outInfo[0] by JavaColorFormatToJni; they are a
	 * separate numbering from the bitmask built by GetSupportColorFormat.
	 */
	public static final int EFormatYUV420Planar = (1 << 0);			// YUV420P
	public static final int EFormatYUV420SemiPlanar = (1 << 1);		// YUV420SP
	public static final int EFormatYUV420PackedPlanar = (1 << 2);	// YUV420PP
	public static final int EFormatYUV420PackedSemiPlanar = 3; //YUV420PSP
	
	/****************************************************************************************************/
	public static int s_supportFormat = -1;
	
	/**
	 * Slot table indexed by encoder id; a null entry is a free slot. The array object is also the
	 * lock for every static method that reads or writes it.
	 */
	public static AVCEncoder[] s_Encoder = new AVCEncoder[N_MAX_ENCODER_SIZE]; 

	public static void DestoryEncoder(int id)
	{
		// An out-of-range id or an already empty slot is ignored, so calling this twice for the
		// same id does nothing the second time.
		synchronized (s_Encoder) 
		{
			if(id < 0 || id >= N_MAX_ENCODER_SIZE )
			{
				return ;
			}
			
			if(s_Encoder[id] != null)
			{
				s_Encoder[id].close();
				s_Encoder[id] = null;
			}
		}
	}
	
	/**
	 * Returns null for a bad id or an empty slot; otherwise returns the slot's shared output
	 * array, of which only the first outInfos[0] bytes are valid.
	 */
	public static byte[] Encode(int id, byte[] data, int[] outInfos)
	{
	
		synchronized (s_Encoder) 
		{
			if(id < 0 || id >= N_MAX_ENCODER_SIZE )
			{
				return null;
			}
			
			if(s_Encoder[id] != null)
			{
				// The lock is held for the whole encode, including the 100 ms input wait, so
				// encodes on different ids run one after another.
				return s_Encoder[id].Encoder(data,outInfos);
			}
			return null;
		}
	}
	
	/**
	 * Returns a bitmask of the YUV420 input layouts that the first AVC encoder in MediaCodecList
	 * accepts: 2 for planar, 4 for semi-planar and 8 for packed semi-planar. It returns -1 when no
	 * AVC encoder exists.
	 */
	public static int GetSupportColorFormat()
	{
		synchronized (s_Encoder) 
		{
			// A computed mask is cached, including 0, so the codec list is scanned once per
			// process. A result of -1 is not cached, so the scan repeats on the next call.
			if(s_supportFormat != -1)
			{
				System.out.println("AVCEncoder GetSupportColorFormat="+s_supportFormat);
				return s_supportFormat;
			}
			
	    	int numCodecs = MediaCodecList.getCodecCount();
	    	MediaCodecInfo codecInfo = null;
	        // Stops at the first codec that is an encoder and lists "video/avc" among its types;
	        // later matching encoders are not examined.
	        for (int i = 0; i < numCodecs && codecInfo == null; i++)
	        {
	            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
	            if (!info.isEncoder())
	            {
	                continue;
	            }

	            boolean isRecognizedMime = false;
	            String[] supportedTypes = info.getSupportedTypes();
	            for (int j = 0; j < supportedTypes.length && !isRecognizedMime; j++)
	            {
	                if (supportedTypes[j].equals("video/avc"))
	                {
	                    isRecognizedMime = true;	                  
	                }
	            }            
	            if (!isRecognizedMime)
	            {
	                continue;
	            }            
	            codecInfo = info;
	        }
	        
	        if (codecInfo == null)
	        {
	            return -1;
	        }
	        
	        String name = codecInfo.getName();
	        
	        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
			int[] colorFormats = capabilities.colorFormats;
			final int length = colorFormats.length;
			
			Arrays.toString(colorFormats);
			
			// bit 2: YUV420Planar, bit 4: YUV420SemiPlanar, bit 8: YUV420PackedSemiPlanar
			int nSupportColor =0;
			
			// The bits accumulate across the whole list. For example, formats {planar,
			// semi-planar} give 2 | 4 = 6.
			for (int i = 0; i < capabilities.colorFormats.length; i++)
			{
			    int colorFormat = capabilities.colorFormats[i];
			    switch (colorFormat) 
			    {		        
				    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
				    {
				    	nSupportColor |= 2;
				    }
			    		break;
				    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
				    {
				    	nSupportColor |= 4;
				    }
			    		break;		        
				    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
				    {
				    	nSupportColor |= 8;
				    }
			    		break;
			    }
			}
	        
	        
			// Start chooses the codec's input layout from these bits.
			s_supportFormat = nSupportColor;
			return nSupportColor;
		}
    	
	}
	/**
	 * Maps a MediaCodec color constant to the E-format flag for that layout; for example,
	 * COLOR_FormatYUV420SemiPlanar maps to EFormatYUV420SemiPlanar (2).
	 */
	public  static int JavaColorFormatToJni(int javaColorFormat)
	{
		switch (javaColorFormat) 
	    {		        
		    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
		    {
		    	return EFormatYUV420Planar;
		    }
	    		
		    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
		    {
		    	return EFormatYUV420SemiPlanar;
		    }
	    		
		    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
		    {
		    	return EFormatYUV420PackedPlanar;
		    }
	    		
		    case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
		    {
		    	return EFormatYUV420PackedSemiPlanar;
		    }
	    		
	    }
		// Any other layout, such as vendor-specific formats, maps to -1.
		return -1;
	}
	/**
	 * NewEncoder
	 * @param w, h, fps, bitrate,bufferSize,
	 * @param outInfo[0]	int[1] [编码器颜色格式]
	 * @return INT
	 */
	public static int NewEncoder(int w, int h, int fps, int bitrate,int bufferSize,int[] outInfo)
	{
		{
			// No slot is used when DecoderManager reports that hardware coding is disabled.
			if(!DecoderManager.isEnableHDec())
			{
				FssSDK.Log("CHardEncoder DecoderManaer.IsEnableHDec[FALSE]\r\n");
				return -1;
			}
		}
		
		synchronized (s_Encoder) 
		{			
			// Only the first free slot is tried. If Start fails there, -1 is returned at once and
			// later slots are not tried. A full table also gives -1.
			for(int i =0; i < s_Encoder.length;i++)
			{
				if(s_Encoder[i] != null)
				{
					continue;
				}
				
				AVCEncoder encoder = new AVCEncoder();
				if(encoder.Start(w, h, fps, bitrate, bufferSize, outInfo))
				{
					s_Encoder[i] = encoder;
					
					return i;
				}
				
				return -1;
			}
			
			return -1;
		}

	}
	
	/**
	 * Converts planar I420 (Y, then U, then V) into NV12. For w=4 and h=2, Y is 8 bytes, U sits at
	 * 8 and V at 10. The loop writes U0 V0 U1 V1 into out[8..11]. Both arrays must hold at least
	 * w*h*3/2 bytes.
	 */
	public static void YUV420_to_NV12(byte[]in,byte[]out,int w,int h)		{
		
		int oset_u = w * h; 
		int oset_v = w * h * 5/4;
		
		System.arraycopy(in, 0, out, 0, oset_u);
		// Each step writes one U/V pair, and i/2 walks both source chroma planes one byte at a
		// time.
		for(int i =0;i< oset_u/2;i+=2)
		{
			out[oset_u + i] = in[oset_u + i/2];
			out[oset_u + i + 1] = in[oset_v + i/2];	
		}
	}
	
	/**
	 * Produces NV21: the Y plane is copied unchanged and the interleaved chroma puts the V byte
	 * before the U byte.
	 */
	public static void YUV420_to_NV21(byte[]in,byte[]out,int w,int h)
	{
		
		int size_y = w * h; 
		int oset_u = w * h;
		int oset_v = w * h/4;
		
		System.arraycopy(in, 0, out, 0, size_y);
		// oset_v here is the size of one chroma plane (w*h/4), not an offset. The source V byte is
		// read one plane past U.
		for(int i =0;i< oset_v;i++)
		{
			out[oset_u + i*2 + 0] = in[oset_u + i + oset_v];			
			out[oset_u + i*2 + 1] = in[oset_u + i ];	
		}
	}
	
	/**
	 * Swaps the two chroma planes of an I420 frame, giving Y, V, U order (YV12). in and out must
	 * be separate arrays.
	 */
	public static void YUV420_to_YV12(byte[]in,byte[]out,int w,int h)		{
		
		int oset_u = w * h; 
		int oset_v = w * h * 5/4;
		
		System.arraycopy(in, 0, out, 0, oset_u);
		// The U plane moves to the second chroma position and the V plane to the first.
		System.arraycopy(in, oset_u, out, oset_v, w * h * 1/4);
		System.arraycopy(in, oset_v, out, oset_u , w * h * 1/4);
	}
	/****************************************************************************************************/

	public int _width = 0;
	public int _height = 0;
	public int _framerate = 0;
	
	public MediaCodec _mediaCodec;
	/**
	 * Holds the latest codec-config output (SPS/PPS), which is copied in front of every key frame.
	 */
	public byte _spsbuffer[] = null;
	/**
	 * Count of frames queued so far; it is used only to derive presentation timestamps.
	 */
	public long _generateIndex = 0;

	public int _supportColorFormat = -1;
	/**
	 * Output buffer reused across Encoder calls; it starts at w*h*3 bytes in Start and grows when
	 * a drain needs more room.
	 */
	public byte []_output = null;
	
	public ByteBuffer[] _inputBuffers = null;
	public ByteBuffer[] _outputBuffers = null;
	
	/**
	 * Timestamp in microseconds. For example, frame 30 at 30 fps gives 132 + 30*1000000/30 =
	 * 1000132. A framerate of 0 makes the division throw.
	 */
	private long computePresentationTime(long frameIndex) 
	{
	    return 132 + frameIndex * 1000000 / _framerate;
	}
	
	/**
	 * Returns the first layout in the encoder's own list that matches one of the listed YUV420
	 * variants, in the order the device reports them. It uses the same first-AVC-encoder search as
	 * GetSupportColorFormat.
	 */
	private static int getSupportColorFormat() 
	{
	    int numCodecs = MediaCodecList.getCodecCount();
	    MediaCodecInfo codecInfo = null;
	    for (int i = 0; i < numCodecs && codecInfo == null; i++) 
	    {
	        MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
	        if (!info.isEncoder()) 
	        {
	            continue;
	        }

	        boolean isRecognizedMime = false;
	        String[] supportedTypes = info.getSupportedTypes();
	        for (int j = 0; j < supportedTypes.length && !isRecognizedMime; j++) 
	        {
	            if (supportedTypes[j].equals("video/avc")) 
	            {
	                isRecognizedMime = true;
	            }
	        }
	        
	        if (!isRecognizedMime) 
	        {
	            continue;
	        }
	            	
	        codecInfo = info;
	    }
	    
	    if (codecInfo == null) 
	    {
	        return -1;
	    }
        
        // Find a color profile that the codec supports
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
        // The case labels share one branch, so the device's list order decides which matching
        // format wins.
        for (int i = 0; i < capabilities.colorFormats.length; i++) 
        {
        	int forMatChoice = capabilities.colorFormats[i];
            switch (forMatChoice)
            {
            	case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            	case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            	case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            	case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            	case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
            	case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
            	{
	                return capabilities.colorFormats[i];
	            }

	            default:
                break;
            }
        }
        	
	    return -1;
	}
	
	public AVCEncoder ()
	{
		_spsbuffer = null;
	    _generateIndex = 0;
	    _supportColorFormat = -1;
	    		
		_output = null;
		
		_inputBuffers = null;
		_outputBuffers = null;
		
	}
	/**
	 * Start
	 * @param w, h, fps, bitrate,bufferSize,
	 * @param outInfo[0]	int[1] [编码器颜色格式]
	 * @return BOOLEAN
	 */
	public boolean Start (int width, int height, int framerate, int bitrate,int bufferSize,int[] outInfos)
	{
		boolean flag = false;
		_width = 	width;
		_height = height;
		_framerate = framerate;
		
		// The caller of NewEncoder already holds the s_Encoder lock, and Java locks are reentrant,
		// so this nested synchronized call does not block.
		_supportColorFormat = GetSupportColorFormat();
		if(_supportColorFormat == -1)
		{
			FssSDK.Log(StringHelper.builderWith("CHardEncoder GetSupportColorFormat=").append(_supportColorFormat).toString());
			return false;
		}
		
		try 
		{			
			_mediaCodec = MediaCodec.createEncoderByType("video/avc");
			MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", width, height);
			
			// The bit rate is the one the caller asked for.
			mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
			mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
			
			// pick the input color format from the bits set by GetSupportColorFormat
			int nSetColorFormat = -1;
			// Preference order is semi-planar (4), then planar (2), then packed semi-planar (8).
			// With a mask of 0, no color key is set and the codec's default layout applies.
			if((_supportColorFormat & 4)!= 0)
			{
				nSetColorFormat =  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
			}
			else if((_supportColorFormat & 2)!= 0)
			{
				nSetColorFormat =  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;	
			}
			else if((_supportColorFormat & 8)!= 0)
			{
				nSetColorFormat =  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar;
			}
			else if((_supportColorFormat & 0x10)!= 0)
			{
				nSetColorFormat =  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar;	
			}
			
			if(nSetColorFormat != -1)
			{
				mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, nSetColorFormat);
			}
			
			// Requests a key frame about once per second.
			mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
			
			_mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			
			// An initial guess large enough for typical frames; Encoder enlarges the array if
			// needed.
			_output = new byte[_width * _height * 3];
			
			_mediaCodec.start();
			
			_inputBuffers = _mediaCodec.getInputBuffers();
			_outputBuffers = _mediaCodec.getOutputBuffers();
	    
			_generateIndex = 0;
			
			// The codec reports the input format it actually uses, and that layout, rather than
			// the requested one, is returned to the caller.
			mediaFormat = _mediaCodec.getInputFormat();
			
			int nMediaFormatKeyColorFormat = mediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
			
			// outInfos must have at least one element. A layout unknown to JavaColorFormatToJni
			// reports -1 while Start still succeeds.
			outInfos[0] = JavaColorFormatToJni(nMediaFormatKeyColorFormat);
			
			System.out.println("AVCEncoder MediaFormat_Input:" + outInfos[0]);
	        
	        
	        flag = true;    
		} 
		catch (Exception e) 
		{
			// The codec is released on failure, so a failed Start leaves nothing running;
			// NewEncoder then leaves the slot empty.
			if(_mediaCodec != null)
			{
				_mediaCodec.release();
			}
			_mediaCodec = null;
			FssSDK.Log(StringHelper.builderWith("CHardEncoder Start_Error").append(e.toString()).toString());
	    	
	    	flag = false;  
		}  
		
		return flag;
	}

	/**
	 * Encoder
	 * @param data
	 * @param outInfos	int[0]	[输出大小]  int[1] [关键帧]
	 * @return BYTE[]
	 */
	public byte[] Encoder (byte[] data,int[] outInfos)
	{	
		// Set before any work, so an exception leaves the reported size at 0.
		outInfos[0] = 0;
		
		try 
		{
            // Waits up to 100 ms for a free input buffer. If none arrives, the frame is not
            // queued, yet output is still drained.
            int inputBufferIndex = _mediaCodec.dequeueInputBuffer(100000);
            if (inputBufferIndex >= 0) 
            {               
                // A null or empty frame queues an end-of-stream marker instead of data.
                if (data == null ||data.length == 0 ) 
                {
                	// end of stream
                	_mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                	
                } 
                else 
                {
                	
                    // The timestamp is taken before the counter advances, so the first frame gets
                    // index 0.
                    long ptsUsec = computePresentationTime(_generateIndex);  
                    _generateIndex += 1;
                    
                    ByteBuffer inputBuffer = _inputBuffers[inputBufferIndex];
                    
                    inputBuffer.clear();
                    try
                    {
                        inputBuffer.put(data);
                    }
                    catch (RuntimeException ex)
                    {
                        // If the frame does not fit, the buffer is handed back empty so the codec
                        // does not lose it, and the exception reaches the outer catch.
                        _mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, ptsUsec, 0);
                        throw ex;
                    }
                    _mediaCodec.queueInputBuffer(inputBufferIndex, 0, data.length, ptsUsec, 0);
                    
                }
            }
                                
            // offset is the write position in _output, shared by every frame drained in this call.
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int offset = 0;// Where we'll copy the bytes
            while (true) 
            {
                // A timeout of 0 makes this non-blocking. A changed output buffer set is fetched
                // again; any other negative index ends the drain for this call.
                int outputBufferIndex = _mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                if (outputBufferIndex >= 0)
                {
                    // An end-of-stream buffer goes to the else branch, which returns it to the
                    // codec and stops draining.
                    if (outputBufferIndex >= 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) 
                    {
                       
                    	ByteBuffer outputBuffer = _outputBuffers[outputBufferIndex];
                         
                        System.out.println("AVCEncoder_Frame Flag="+bufferInfo.flags);
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) 
                        {
                        	//NEW SPS & PPS
                        	_spsbuffer = new byte[bufferInfo.size];
                         	outputBuffer.get(_spsbuffer);
                         	
                         	System.out.println("AVCEncoder_Frame PPS Len="+bufferInfo.size);
                        }
                        else if(_spsbuffer != null)
                        {	
                        	//POST ENCODE..
                        	if( _output == null || _output.length < offset + _spsbuffer.length + bufferInfo.size)
                        	{
                        		// Grows the array to the needed size plus 4096 spare bytes and
                        		// keeps earlier bytes. For example, offset 0, a 30-byte config and
                        		// a 1000000-byte frame give 1004126.
                        		_output = Arrays.copyOf(_output == null ? new byte[0] : _output, offset + _spsbuffer.length + bufferInfo.size + 4096);
                        		
                        		System.out.println("AVCEncoder_Frame NewBuffer="+_output.length);
                        	}
                         	
 
                        	if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) 
                        	{
                        		outInfos[1] = 1;
                        		System.out.println("AVCEncoder_Frame IsKey");
                            }
                        	
                        	// frames drained in one call are written one after another in _output
                        	// Key frames get the stored SPS/PPS placed in front, so each key frame
                        	// can be decoded on its own. For example, a 30-byte config plus a
                        	// 5000-byte frame gives outInfos[0] = 5030. This method only ever sets
                        	// outInfos[1] to 1, so the caller must reset it before each call.
                        	if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0)
                        	{
                        		System.arraycopy(_spsbuffer, 0, _output, offset,_spsbuffer.length);
                             	offset += _spsbuffer.length;                       

                             	outputBuffer.get(_output, offset, bufferInfo.size);
                             	offset += bufferInfo.size;
                             	
                             	System.out.println("AVCEncoder_Frame(Key)="+bufferInfo.size);
                        	}
                        	else
                        	{
                        		outputBuffer.get(_output, offset, bufferInfo.size);
                             	offset += bufferInfo.size;
                             	System.out.println("AVCEncoder_Frame="+bufferInfo.size);
                        	}
                        }
                        
                        _mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                    }
                    else
                    {
                    	// The end-of-stream buffer carries no frame data, so it is released
                    	// without copying.
                    	_mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                    	break;
                    }
                }
                else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
                {
                	// Old buffer references are invalid after this event, so the array is
                	// refetched before the next index is used.
                	_outputBuffers = _mediaCodec.getOutputBuffers();
                }
                else 
                {
                	break;
                }
            }
            
            // Frames drained in one call are placed one after another, so this is their total
            // size. The value is 0 when nothing was drained or an exception
            // was caught.
            outInfos[0] = offset;
                                                                    
        } 
		catch (Throwable  e) 
		{
			e.printStackTrace();
        }
		
		// Returns the same array object on every call, so the caller must use or copy the first
		// outInfos[0] bytes before encoding again.
		return _output;
	}

	public void close()
	{
		try
		{
			// Stop must come before release. A failure is only printed, and _mediaCodec keeps its
			// reference either way.
			_mediaCodec.stop();
			_mediaCodec.release();
		}
		catch (Exception  e) 
		{
			 e.printStackTrace();
        }
	}
}
