package com.example.myimagelogapp.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import coil.load
import com.example.myimagelogapp.R

class PhotoPreviewAdapter(onRemove: (String) -> Unit) : ItemAdapter<String>(R.layout.item_photo_preview, { view, uri ->
    view.findViewById<ImageView>(R.id.iv_thumb).load(Uri.parse(uri))
    view.findViewById<View>(R.id.btn_remove).setOnClickListener { onRemove(uri) }
})
