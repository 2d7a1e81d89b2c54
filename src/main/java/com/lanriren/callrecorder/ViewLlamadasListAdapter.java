/*
 * Binds each ViewLlamada to a row inflated from the layout given at construction, and reuses a
 * recycled row whenever the list offers one.
 */
package com.lanriren.callrecorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Llena cada fila de la lista de llamadas (disenomenu) con el icono, el nombre, la fecha y el id.
 */
public class ViewLlamadasListAdapter extends ArrayAdapter<ViewLlamada> {

	/**
	 * Layout id remembered from the constructor, because getView inflates it for every new row.
	 */
	int recurso;

	public ViewLlamadasListAdapter(Context context, int resource, List<ViewLlamada> items) {
		super(context, resource, items);
		recurso = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View fila = convertView;
		if (fila == null)
			fila = LayoutInflater.from(getContext()).inflate(recurso, parent, false);
		// The item fills four views; the id is concatenated into text so that setText never gets a
		// plain number, which it would read as a resource id.
		ViewLlamada llamada = getItem(position);
		((ImageView) fila.findViewById(R.id.icon)).setImageResource(llamada.getImageId());
		((TextView) fila.findViewById(R.id.nombre)).setText(llamada.getNombre());
		((TextView) fila.findViewById(R.id.fecha)).setText(llamada.getFecha());
		((TextView) fila.findViewById(R.id.id)).setText("" + llamada.getId());
		return fila;
	}
}
