package com.lanriren.callrecorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.ActionMode;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ActivityPrincipal extends Activity {

	  /**
	   * This is replaced by a new adapter on each refresh. The listeners read this field each
	   * time, so they always act on the adapter currently shown.
	   */
	  ViewLlamadasListAdapter adapterLlamadas; 
      public ListView mainListView ;  
      public ArrayAdapter<String> listAdapter;
		private DrawerLayout mDrawerLayout;
		private ActionBarDrawerToggle mDrawerToggle;
        ListView LlamadasList;
        Button b1;
        TextView bandeja;	
     	Gravador g = new Gravador();
     	ManejadorBD b = new ManejadorBD(this);
     	/**
     	 * One request code for the whole batch of permissions.
     	 */
     	final int MY_PERMISSIONS_REQUEST = 0;
     	int accion = 0;
     	InterstitialAd mInterstitialAd;
     	
     	
     	  /**
     	   * This loads every stored call, newest fecha first. Each row gets the contact icon,
     	   * duration "00:00" and an unselected state. If any step throws, the items built so far
     	   * are returned.
     	   */
     	  public List<ViewLlamada> ListarLLamadas(){        	
        	 List<ViewLlamada> ViewLlamadaItems = new ArrayList<ViewLlamada>();      	 
          try{          	
          	    Llamadas admin=new Llamadas(this,"CallAudio",null ,1);//Creamos un obejto de Guarda audio para invocar el metodo de cargar llamadas
  			    SQLiteDatabase bd=admin.getWritableDatabase(); // bloqueamos la base de datos
  			    // The code reads columns by position: 0 numero, 1 contacto, 3 fecha, 7 id.
  			    // Reordering the select list changes which values the items receive.
  			    Cursor fila  = bd.rawQuery("select numero,contacto,tiempo,fecha,ruta,entrada,fecha_fin,id  from Llamadas order by fecha desc",null); // instruccion con la que se recorre la base de datos
  			    // An empty table shows the empty message in bandeja.
  			    if(fila.getCount()==0) { bandeja.setText(R.string.call_basio); } // Validamos si se busquen llamadas 
  			    if (fila.moveToFirst()){ // Me posiciono en primer registro del recorrido 	
  					   fila.getString(4).toString();
  					   do{
  						 
  						   // The id column must hold an integer string, otherwise parseInt throws
  						   // and the remaining rows are dropped.
  						   ViewLlamadaItems.add(new ViewLlamada(fila.getString(1).toString(), R.drawable.contacto,fila.getString(0).toString(),"00:00",fila.getString(3).toString(),Integer.parseInt(fila.getString(7)),false)); 
  					             
  					   }while(fila.moveToNext());// me desplazo al siguiente registro de la instruccion hasta que pueda
  				} 
  				fila.close();
  				bd.close(); // Se cierra el objeto al que se le bloqueo la base de datos
  			        	   
          } catch (Exception ex){ ex.getMessage(); }
          return ViewLlamadaItems;
        } 
 
        @SuppressLint("NewApi")
		@Override
        protected void onCreate(Bundle savedInstanceState) 
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_activity_principal);    
          
            List<ViewLlamada> ViewLlamadaItems = new ArrayList<ViewLlamada>();
            
            LlamadasList = (ListView)findViewById(R.id.LLamadas); // se carga el control del Screen en una listbox
            bandeja = (TextView)findViewById(R.id.Bandeja); 
            adapterLlamadas = new ViewLlamadasListAdapter(this, R.layout.disenomenu, ListarLLamadas());
            LlamadasList.setAdapter(adapterLlamadas); // Se carga el listview con los datos cargados desde el metodo ListaLLamadas            
            // A long press starts a contextual action mode with several items checkable at once,
            // handled by the listener below.
            LlamadasList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);// Se activa la multiseleccion del list view
            // Creamos un metodo que se ejecute para cuando se seleccione el list view
            LlamadasList.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            	
            	  int idItem = 0;
              	  boolean select = false;
            	  
  				@Override public boolean onCreateActionMode(ActionMode actionMode, android.view.Menu menu) { 
  					 MenuInflater inflater = actionMode.getMenuInflater();
  		             inflater.inflate(R.menu.menu_action, menu);// Si el modo de menu es creado entonces se carga el menu con sus opciones                  
  					 return true;
  				}
  				@Override  public boolean onPrepareActionMode(ActionMode actionMode, android.view.Menu menu) {
  					// Returning false tells the system the action menu was not changed.
  					return false;
  				}			
  				@Override
  				public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
  					boolean result = true;
  					  switch (menuItem.getItemId()) {
  					    
  					  case R.id.SelectAll: { // Opcion para seleccionar todas el menu
  						   // El sisguiente metodo es llamado cuando se se hace click en el menu de item
  						   VerificarParaMostrarAnuncio();
  						   CambiarEstadoLists(true); // Se cambia el estado de la list activamnete
  					       break;
  					   }
  					  // Opcion para borrar 		                           
  					  case R.id.eliminarSelect: {
  						  EliminarSelecion(actionMode);   
  						  break;
  					   }                   
  					  // Returning false for unknown items leaves them to other handlers.
  					  default:  result = false; break;         
  					  }
  					  return result;
  				}
  				// Cuando la pestaña del menu es cerrado entonces se realiza alguna accion
  				@Override public void onDestroyActionMode(ActionMode actionMode) {  AplicarEstadoCorrecto(); }
  				
  				// The select flag on each ViewLlamada is what EliminarSelecion reads, so it must
  				// change together with the checked state.
  				@Override
  				public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
  					
  					   if (checked) { // Me pregunto si se hecho click en alguan de los List view
  						     adapterLlamadas.getItem(position).setImageId(R.drawable.contacselec);
						     adapterLlamadas.getItem(position).setSelect(true);
			            } else {			            	  
			            	  adapterLlamadas.getItem(position).setImageId(R.drawable.contacto);
						      adapterLlamadas.getItem(position).setSelect(false);
			            }

			          adapterLlamadas.notifyDataSetChanged(); // Validamos que el evento fuera lanzado para cargar                                                      	
					   LlamadasList.invalidateViews(); // vacia y  reconstruye la pantalla
				}				
			});//Final del List Selection
           
           // Creamos un metodo que se ejecute para cuando se seleccione el list view
            LlamadasList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View fila, int position, long idFila) {
					VerificarParaMostrarAnuncio();
					
					TextView listTextNombre = (TextView) fila.findViewById(R.id.nombre);
				    TextView listTextFecha = (TextView ) fila.findViewById(R.id.fecha);	
				    TextView listTextId = (TextView ) fila.findViewById(R.id.id);	
				    
				    
				    final String nombre = listTextNombre.getText().toString();
		            final String fecha = listTextFecha.getText().toString();
		            // The id comes from the text of the row's id view, so that view must show an
		            // integer.
		            final int id = Integer.parseInt(listTextId.getText().toString());
				    DetalleAudio(nombre,fecha,id);
				}
            	
            });
                      
             
            VerificarEstadoGrabacion(); // se verifica el estado de la grabacion
            
            ActionBar bar = getActionBar();
           
           bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8c6239")));
                 
           AdView adView = (AdView)this.findViewById(R.id.adView);       
         AdRequest adRequest = new AdRequest.Builder().build();
              
           adView.loadAd(adRequest);
            
         // Create an ad.
     	    mInterstitialAd = new InterstitialAd(this);
     	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
     	    
     	    // Each time an interstitial is closed, the next one is loaded, so it can be ready for
     	    // a later show.
     	    mInterstitialAd.setAdListener(new AdListener() {
     	      @Override
     	      public void onAdClosed() {
     	        // Load the next interstitial.
     	    	  requestNewInterstitial();
     	      }

     	    });
     	    requestNewInterstitial();  
     	   VerificarSolicitarPermisos();
        }
       
        private void requestNewInterstitial() {
        	      AdRequest adRequest = new AdRequest.Builder()
        	    		  .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
        	        	       .build();

        	      mInterstitialAd.loadAd(adRequest);
        }
        
        public void BorrarTodasLlamadas(){
        	
        	 AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
	         dialogo1.setTitle(R.string.advertencia);
	         dialogo1.setMessage(R.string.deleAll);
	         dialogo1.setCancelable(false);     
	         dialogo1.setPositiveButton(R.string.si2, new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialogo1, int id) {           	
				    try{
				  	   String ruta = Environment.getExternalStorageDirectory().getPath()+"/CallAudio";
			 	       	File file = new File(ruta);
			 	       	// Files are removed before the database rows. If this step throws, the
			 	       	// catch below skips EliminarAllCall and the activity is not restarted.
			 	       	borrarDirectorio(file);
	 	       	        b.EliminarAllCall();
					    	 		       		   
					    // Finishing and restarting with the same intent rebuilds the screen with
					    // the now empty list.
					    finish();
					    startActivity(getIntent());               				      
					} catch (Exception e) {  Log.w("AM-Company", e.getMessage()); }				
	         }
	         });        
	        dialogo1.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialogo1, int id) { 	}
	        });      
	       dialogo1.show();   	           	  
        }
        
        /**
         * Only the direct entries of the folder are deleted, and the results of delete are
         * ignored. listFiles returns null when the folder does not exist, and the loop then
         * throws.
         */
        public static void borrarDirectorio(File directorio) {
       	    File[] ficheros = directorio.listFiles();
       	    for (int x=0;x<ficheros.length;x++)  ficheros[x].delete();
       	}
           
        @Override
        public boolean onCreateOptionsMenu(android.view.Menu menu) {       
            getMenuInflater().inflate(R.menu.activity_principal, menu);
             return true;
        }    
 
        // Abre la configuracion
        public void Configuraccion() {
        	Intent i = new Intent(this, Configuracion.class);
        	startActivity(i);       	  	
        }
        
        // Abre la pantalla para calificar
        public void Calificar () {
        	String appPackageName = getPackageName(); // Me pide el nombre del paquete            	
			// When no app handles the market: scheme, the browser opens the store page instead.
			try {
	    	 	 /* Llama el intent a la tienda APK para que se puede cambiar a la tienda y poder calificar */
	             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
	    	} catch (ActivityNotFoundException anfe) { // Si el telefono no tiene actualizado el APK de google play entonces abro el explorador y lo salvo por medio de un intent
		           Intent i = new Intent(Intent.ACTION_VIEW);
		           i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lanriren.callrecorder"));
		           startActivity(i);
	        }
        }
               
         // Descargar una aplicacion
        public void DescargarAPP () {
    	 
	    	// This uses the same market-then-browser fallback as Calificar.
	    	try {
	    	 	 /* Llama el intent a la tienda APK para que se puede cambiar a la tienda y poder descargar */
	             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Proyecto.callluck")));
	    	} catch (ActivityNotFoundException anfe) { // Si el telefono no tiene actualizado el APK de google play entonces abro el explorador y lo salvo por medio de un intent
		           Intent i = new Intent(Intent.ACTION_VIEW);
		           i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Proyecto.callluck"));
		           startActivity(i);
	    	}	    
        }  
        
          // Abre la pantalla del reproductor            
        public void DetalleAudio(String numero, String fecha , int id) {
        	Intent i = new Intent(this, DetalleAudio.class); // se abre la clase detalle del audio
        	i.putExtra("nombre", numero);
	    	i.putExtra("fecha", fecha); 
	    	// The id is sent as a String extra, so DetalleAudio has to read it as a string and not
	    	// as an int.
	    	i.putExtra("id", ""+id); 
        	startActivity(i);       	  	
        } 
          
          // Verifica el estado de la Grabacion
       	    public void VerificarEstadoGrabacion() {
       	    	// se obtiene como esta el grabador actualmente
       	    	SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE); // este hace referencia del fichero donde esta el estado
       	    	// A missing key counts as recording enabled. Any value other than "S" shows the
       	    	// dialog offering to turn recording on.
       	    	String fichero = prefs.getString("Grabar","S"); 
       	    	if(fichero.equals("S")) {  } else {     	    		    
       	    		    AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
       		            dialogo1.setTitle(R.string.advertencia);
       		            dialogo1.setMessage(R.string.grabador_inactivo);
       		            dialogo1.setCancelable(false);       		           
       		            dialogo1.setPositiveButton(R.string.activar, new DialogInterface.OnClickListener() {
       		            public void onClick(DialogInterface dialogo1, int id) {          
       		            	
       		            	// Se activa el grabador
       		      	    	SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE);
		    	       	    	SharedPreferences.Editor editor = prefs.edit(); // abrimos para grabar             			     
		    		       	// Para grabar - estado del grabador
                 		    editor.putString("Grabar","S");
                 		    // commit writes synchronously, so the change is saved before the
                 		    // dialog closes.
                 		    editor.commit(); // aceptamos el cambio y se guarda
       		            	// Listo ha sido activado
       		            }});
       		            
       		            dialogo1.setNegativeButton(R.string.no_activar, new DialogInterface.OnClickListener() {
       		            public void onClick(DialogInterface dialogo1, int id) {          
       		            }});     
       		            dialogo1.show();    		            
       	    	}    	    	 
       	 }
   	      
       	   /**
       	    * The counter is stored as a string under "NumeroAccion", defaulting to "1", and a
       	    * non-numeric value makes parseInt throw. Each call adds one and saves the result only
       	    * while it stays at 5 or below. Starting from "1", the calls save 2, 3, 4 and 5, and
       	    * the fifth call computes 6 and returns true without saving, so the value stays "5".
       	    * From then on every call returns true until something writes "1" back.
       	    */
       	   public boolean AumentarAccion(){
       		 boolean result = false;
       		 // Obtenemos la accion de accion de acionesas
            	SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE);
         	    SharedPreferences.Editor editor = prefs.edit(); // abrimos para grabar             	
         	    
         	    int NumeroAccion =  Integer.parseInt(prefs.getString("NumeroAccion", "1"));
         	    
         	    NumeroAccion = NumeroAccion + 1;
         	    
         	    if(NumeroAccion > 5) {
         	    	result = true;
       	    		
         	    } else {       	    		
       	    		editor.putString("NumeroAccion",""+NumeroAccion);
         	    	editor.commit();                      		                       	    	
         	    }                
       		 return result; 
       	   }
       	   
       	   @Override
       	  protected void onRestart() {
       			
       			super.onRestart();
       	        // The list is reloaded on return to the screen, so calls recorded or deleted while
       	        // the activity was stopped are shown. All checks are then cleared.
       	        adapterLlamadas = new ViewLlamadasListAdapter(this, R.layout.disenomenu, ListarLLamadas());
       	        LlamadasList.setAdapter(adapterLlamadas); // Se carga el listview con los datos cargados desde el metodo ListaLLamadas       	       
       	        adapterLlamadas.notifyDataSetChanged();    
       	        LlamadasList.invalidateViews();
       	        // This clears any checked positions left from before the activity was stopped.
       	        CambiarEstadoLists(false);
       		}
             
        @Override protected void onDestroy() {     
            super.onDestroy();     
        }   
        
        // Comparte la App en redes sociales por medio del packete nombre de la tienda
        public void  CompartirEnRedes() {
 	       Intent intent = new Intent(Intent.ACTION_SEND);
 	       intent.setType("text/plain");
 	       intent.putExtra(android.content.Intent.EXTRA_TEXT,getResources().getString(R.string.mejorGravador)+": https://play.google.com/store/apps/details?id=com.lanriren.callrecorder");         
 	       startActivity(Intent.createChooser(intent, getResources().getString(R.string.compartir)));       
       }   
        
     
       @Override public boolean onOptionsItemSelected(MenuItem item) {
    	   boolean result = true;
    	   
	        switch (item.getItemId()) { //entrar al objeto seleccionado
	        
	         case R.id.menu_edit: {
	         	try { 	     
	         		  VerificarParaMostrarAnuncio();
	         		  Intent i = new Intent(this, Menu.class);
	         		  startActivity(i);
	              } catch (Exception ex) { 
	         	    Toast toast1 = Toast.makeText(getApplicationContext(), "error : "+ex.getMessage(),Toast.LENGTH_SHORT); //Mensaje de error si no se a permitido entrar al contacto
	                toast1.show();
	              } break;
	            }
	         
	         case R.id.confi: { VerificarParaMostrarAnuncio(); Configuraccion(); break;   }
	         case R.id.SelectAll: {  CambiarEstadoLists(true); VerificarParaMostrarAnuncio(); break; }
	         
	         // Items not handled here go to the default handling.
	         default: result = super.onOptionsItemSelected(item); break; }
	         
	         return result;   
	        }
       
       /**
        * In the modal choice mode, checking an item starts the action mode if it is not active.
        * Each setItemChecked call also fires onItemCheckedStateChanged, which keeps the icon and
        * select flag of each item in step.
        */
       public void CambiarEstadoLists (boolean estatus) { // El metodo cambiar es llamado para el estado de todas list view - Inicio o seleccionar todos      
    	   
    	  int size = LlamadasList.getCount(); // Obtenemos l cantidad 
    	   
    		   // The loop covers every index from 0 to size - 1 and does nothing when the list is
    		   // empty.
    		   for (int i = 0; i <= size - 1; i++) {
  	        	   LlamadasList.setItemChecked(i, estatus);
              }	
    	         adapterLlamadas.notifyDataSetChanged(); // Validamos que el evento fuera lanzado para cargar                                                      	
				 LlamadasList.invalidateViews(); // vacia y  reconstruye la pantalla
       }
       
       /**
        * This resets every item to the unselected icon and flag when the action mode closes, so no
        * stale selection survives into the next deletion.
        */
       public void AplicarEstadoCorrecto () {
    	   
    	   // Aplicar icono correcto cuando se salga del modo
    	   try{
    	          	  	 int size = LlamadasList.getCount(); 
    	       		      for (int i = 0; i <= size - 1; i++) {     	       			    
    	       			    	adapterLlamadas.getItem(i).setImageId(R.drawable.contacto);
							    adapterLlamadas.getItem(i).setSelect(false);
    	       			     }
    	       			    adapterLlamadas.notifyDataSetChanged(); // Validamos que el evento fuera lanzado para cargar                                                      	
    	       				 LlamadasList.invalidateViews(); // vacia y  reconstruye la pantalla
    		      
						}catch (Exception e) {
						     Log.e("DEBUG", e.getMessage());
						}		       
       }
       
       /**
        * Deletion is driven by each item's select flag, set in onItemCheckedStateChanged, not by
        * the ListView's checked positions. If the item count cannot be read, nothing is deleted.
        */
       public void EliminarSelecion(final ActionMode actionMode) {
      
    	   AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
	         dialogo1.setTitle(R.string.advertencia);
	         dialogo1.setMessage(R.string.eliminarSelect);
	         dialogo1.setCancelable(false);     
	         dialogo1.setPositiveButton(R.string.si2, new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialogo1, int id) {           	
		  	      int size = 0;
				  try {  
					   size = LlamadasList.getCount();
					} catch (Exception e) {  Log.w("AM-Company", e.getMessage()); return; }      
				  try {
							        	  for (int i = 0; i <= size - 1; i++) {     	       			    			   				   
						       				    if (adapterLlamadas.getItem(i).getSelect()) {
						       				    	   // Borra seleccionados
						       				    	    DeleteCallForID(adapterLlamadas.getItem(i).getFecha(),adapterLlamadas.getItem(i).getId(),b);
						       				    }
						       			   }
			       				    
							       				   // Ending the action mode runs AplicarEstadoCorrecto
							       				   // on the current adapter. The list is then rebuilt
							       				   // from the database so the deleted rows disappear.
							       				   actionMode.finish(); // se finaliza la ventana del menu
							       			       RefrescarListaLlamadas();
							       			       VerificarParaMostrarAnuncio();
					} catch (Exception e) {  }      
	         }
	         });
	         dialogo1.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	     	  public void onClick(DialogInterface dialogo1, int id) {             	
	     		  // Cancelling also counts as an action toward the interstitial.
	     		  VerificarParaMostrarAnuncio();
	     	  }
	     	         });
       	          
	        dialogo1.show();   
       }
       
       public void RefrescarListaLlamadas() { // Recarga la lista de llamadas
    	   adapterLlamadas = new ViewLlamadasListAdapter(this, R.layout.disenomenu, ListarLLamadas());                
           LlamadasList.setAdapter(adapterLlamadas); // Se carga el listview con los datos cargados desde el metodo ListaLLamadas       	       
           adapterLlamadas.notifyDataSetChanged();    
      	   LlamadasList.invalidateViews();
      	   CambiarEstadoLists(false);
       }
       
       /**
        * The file name must match the one used when recording: the fecha text with every "/" and
        * ":" removed, between "CallAudio" and "AM.3gp". For example, "1/2 3:4" gives "CallAudio12
        * 34AM.3gp". File.delete returns false for a missing file instead of throwing, so the
        * database row is still removed.
        */
       public void  DeleteCallForID(String fecha, int idCall, ManejadorBD b) { // Borra llamadas ID
    	   try{
			   // Creando la ruta del sonido	
		  	   String ruta = Environment.getExternalStorageDirectory().getPath()+"/CallAudio/CallAudio"+fecha.replace("/", "").replace(":", "")+"AM.3gp";              		  			  		
		  	   File file = new File(ruta);
		  	   file.delete();			  
		  	   b.EliminarCall(idCall);  // Se borra la llamada de la base de datos
  		  		
    	   } catch (Exception e) {  }
       } 
       
       /**
        * This runs on most user actions. When the counter reaches its limit, it shows the
        * interstitial and resets the counter to "1", but only if an ad is already loaded. If no ad
        * is loaded the counter stays at the limit, so the next action tries again.
        */
       public void VerificarParaMostrarAnuncio() {   if(AumentarAccion()) { if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE); SharedPreferences.Editor editor = prefs.edit(); editor.putString("NumeroAccion", "1"); editor.commit(); }   }  }  
       
       /**
        * The request includes only permissions that are not already granted, in one batch. When
        * all are granted, nothing is requested.
        */
       public void VerificarSolicitarPermisos() { // Solicitamos permisos
    	   
    	   try {
    	
    	        ArrayList<String> permisos = new ArrayList<String>();
    	        
    	    	if (ContextCompat.checkSelfPermission(this, 
    	                    Manifest.permission.RECORD_AUDIO) !=
    	            PackageManager.PERMISSION_GRANTED) {
    	                	 permisos.add(Manifest.permission.RECORD_AUDIO); // permiso para grabar
    	        }
    	    	
    	    	if (ContextCompat.checkSelfPermission(this, 
    	                Manifest.permission.READ_CONTACTS) !=
    	        PackageManager.PERMISSION_GRANTED) {
		        	permisos.add(Manifest.permission.READ_CONTACTS);
		        }
    	
    	    	if (ContextCompat.checkSelfPermission(this, 
    	                Manifest.permission.READ_PHONE_STATE) !=
    	        PackageManager.PERMISSION_GRANTED) {
		        	permisos.add(Manifest.permission.READ_PHONE_STATE);
		        }
    	    	
    	    	if (ContextCompat.checkSelfPermission(this, 
    	                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
    	        PackageManager.PERMISSION_GRANTED) {
		        	permisos.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		        }
    	    	
    	    	 if(permisos.size() > 0) {
    	    		 	// Se piden permisos
    	    		 		    String[] request = new String[permisos.size()];
    	    		 		    for (int i = 0; i < permisos.size(); i++) {
    	    		 		    	request[i] = permisos.get(i);    	       
    	    		 		    }
    	    		 		   
    	    	                ActivityCompat.requestPermissions(this,request,MY_PERMISSIONS_REQUEST);    	    		 		    
    	    	 }
    		   
    		    } catch (Exception e) {
    	    		   }
       }       
}
