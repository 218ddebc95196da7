/*
 * One class serves four interfaces with no instance state of its own. encode copies buffered input
 * into the output with a length prefix and position-based offsets. resolve wraps an Executor
 * looked up from a resolver. applyScale reads a scaled PointF from JSON. Two instances are built
 * once when the class loads.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;

import java.util.concurrent.Executor;

public final class PointAdapter implements ResultCallback3, FloatMapper, MessageEncoder, BufferEncoder {
    
    public static final PointAdapter INSTANCE;
    public static final PointAdapter ALTERNATE_INSTANCE;
    
    public PointAdapter(){
        
    }
    
    public PointAdapter(String name, int ordinal ){
        LogLevels.levelName(6).toLowerCase();
        // The comparison results are not used
        if(ordinal==0 && !"info".equals(name)){
            "error".equals(name);
        }
        
    }
    
    @Override
    public void encode(MessageBuffer buffer){
        StringBuilder sb= new StringBuilder().append('\0');
        // Copies chars until input runs out or the mode check at the new position stops returning
        // 5, which also resets buffer.state.
        while(true){
            if(buffer.hasMoreInput()==true){
                char c=buffer.readChar();
                sb.append(c);
                buffer.position++;
                if(MediaCodecPresets.selectEncodingMode(buffer.input,buffer.position,5) != 5){
                    buffer.state=0;
                    break;
                }
            }else{
                break;
            }
        }
        // Counts copied chars only, not the leading placeholder.
        int dataCount= sb.length()-1;
        // The projected output length, including one byte for the prefix.
        int totalLength= dataCount+1+buffer.output.length();
        buffer.ensureCapacity(totalLength);
        boolean hasRoomLeft= (buffer.window.capacity-totalLength)>0;
        
        // When neither holds, the '\0' placeholder is kept as the prefix.
        if(buffer.hasMoreInput()||hasRoomLeft==true){
            if(dataCount<=249){
                sb.setCharAt(0,(char)dataCount);
            }else if(dataCount<=1555){
                char lead= (char)(dataCount/250+249);
                sb.setCharAt(0,(char)lead);
                char trail= (char)(dataCount%250);
                sb.insert(1,(char)trail);
            }else {
                throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
            }
        }
        
        int length= sb.length();
        
        int i=0;
        while(i<length){
            char c= sb.charAt(i);
            // Offset each char by a value derived from its output position
            int position= buffer.output.length()+1;
            // Example: an empty output gives position 1, so 149%255+1 = 150. Char 10 then becomes
            // 160, and any sum above 255 wraps by subtracting 256.
            int encoded= position*149%255+1+c;
            if(encoded>255){
                encoded-=256;
            }
            buffer.writeChar((char)encoded);
            i++;
        }
    }
    
    // A resolve request is itself a ComponentResolver, so both entry points resolve the same way.
    @Override
    public Object resolve(ResolveRequest request) {
        return resolve((ComponentResolver) request);
    }

    public Object resolve(ComponentResolver empty){
        Executor executor=(Executor) empty.get(new ClassPair(ExecutorTag.class, Executor.class));
        // Kotlin's check throws if the resolver returned null, so ExecutorHolder never wraps null.
        Intrinsics.checkNotNullExpressionValue(executor,"c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        ExecutorHolder holder=new ExecutorHolder(executor);
        return holder;
    }
    
    @Override
    public Object applyScale(JsonReader jsonReader, float scale){
        PointF point;
        int token=jsonReader.peek();
        // Tokens 1 and 3 share the same reader path.
        if(token==1) {
            point=PointReaders.readPoint(jsonReader, scale);
        }else if(token==3) {
         point=PointReaders.readPoint(jsonReader, scale);
        }else{
            if(token!=7){
                throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat( AnalyticsLogger.tokenName(token)));
            }else{
                // Example: with scale 2, the values 1.5 and 3 give PointF(3, 6).
                float x= (float) jsonReader.nextDouble()*scale;
                float y= (float) jsonReader.nextDouble()*scale;
                point = new PointF(x, y);
                // Discards any values that follow the first two.
                while (jsonReader.hasNext()){
                    jsonReader.skipValue();
                }
            }
        }
        return point;
    }
    
    static{
        INSTANCE= new PointAdapter();
        ALTERNATE_INSTANCE=new PointAdapter();
    }
}
