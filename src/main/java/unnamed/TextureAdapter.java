/*
 * Binds texture images from the app's assets to adapter views, one view per path in the list.
 * getView inflates texture_item only when no recycled view is passed in. On every call it decodes
 * the asset at that position into a new bitmap and shows it in the cvTextureItem image view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import popsicle.pparrow.photoframe.djphotoeditor.R;

public class TextureAdapter extends BaseAdapter {
    ArrayList<String> paths;
    Context context;

    public TextureAdapter(ArrayList<String> paths,Context context){
        this.paths=paths;
        this.context=context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextureViewHolder holder = new TextureViewHolder();
        if (convertView==null){
         convertView =   LayoutInflater.from(context).inflate(R.layout.texture_item,null);
        }
        holder.image = convertView.findViewById(R.id.cvTextureItem);

        // The asset stream is closed by try-with-resources. If opening fails, the stack trace is
        // printed and a recycled view keeps its earlier bitmap.
        try (InputStream istr = context.getAssets().open(paths.get(position))) {
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            holder.image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class TextureViewHolder {
        ImageView image;
    }

}
