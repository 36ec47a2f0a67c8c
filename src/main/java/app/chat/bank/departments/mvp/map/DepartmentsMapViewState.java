/*
 * Moxy view state for DepartmentsMapView. Every view method wraps its arguments in a ViewCommand,
 * records it in the command queue, forwards the call to each attached view and then lets the queue
 * apply the command's strategy. Commands recorded while no view is attached stay queued and are
 * replayed through their apply methods when a view attaches. Each command class holds only the
 * arguments it needs and calls back a view method in apply.
 */
package app.chat.bank.departments.mvp.map;

import android.content.Intent;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DepartmentsMapViewState extends MvpViewState<DepartmentsMapView> implements DepartmentsMapView {

    @Override
    public void showProgress() {
        // Every method below follows the same sequence: beforeApply records the command under the
        // strategy named in its constructor, even when no view exists, and only then are views
        // called.
        OpenDepartmentDetailsCommand openDepartmentDetailsCommand = new OpenDepartmentDetailsCommand();
        this.viewCommands.beforeApply(openDepartmentDetailsCommand);

        // With no view attached, the method stops here and afterApply is skipped, so a one-shot
        // command stays queued until a view attaches and replays it.
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        // Every attached view receives the call, not just the first one.
        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.showProgress();
        }

        // For OneExecutionStateStrategy, this drops the command after it has run, so it is not
        // replayed to a view that attaches later.
        this.viewCommands.afterApply(openDepartmentDetailsCommand);
    }

    @Override
    public void showError() {
        CheckLocationPermissionsCommand checkLocationPermissionsCommand = new CheckLocationPermissionsCommand();
        this.viewCommands.beforeApply(checkLocationPermissionsCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.showError();
        }

        this.viewCommands.afterApply(checkLocationPermissionsCommand);
    }

    @Override
    public void hideMarkers() {
        RequestLocationPermissionsCommand requestLocationPermissionsCommand = new RequestLocationPermissionsCommand();
        this.viewCommands.beforeApply(requestLocationPermissionsCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.hideMarkers();
        }

        this.viewCommands.afterApply(requestLocationPermissionsCommand);
    }

    @Override
    public void showMyLocation() {
        EnableLocationLayerCommand enableLocationLayerCommand = new EnableLocationLayerCommand();
        this.viewCommands.beforeApply(enableLocationLayerCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.showMyLocation();
        }

        this.viewCommands.afterApply(enableLocationLayerCommand);
    }

    @Override
    public void openMapApp(Intent intent) {
        // The Intent is kept inside the command, so a replay after a view attaches passes the very
        // same Intent object.
        StartAnotherMapApplicationCommand startAnotherMapApplicationCommand = new StartAnotherMapApplicationCommand(intent);
        this.viewCommands.beforeApply(startAnotherMapApplicationCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.openMapApp(intent);
        }

        this.viewCommands.afterApply(startAnotherMapApplicationCommand);
    }

    @Override
    public void showMarkers(List<DepartmentMarker> departments) {
        // AddToEndSingleStrategy keeps only the latest command with this tag. After showMarkers(A)
        // and then showMarkers(B), a newly attached view receives only B.
        ShowDepartmentMarkersCommand showDepartmentMarkersCommand = new ShowDepartmentMarkersCommand(departments);
        this.viewCommands.beforeApply(showDepartmentMarkersCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.showMarkers(departments);
        }

        this.viewCommands.afterApply(showDepartmentMarkersCommand);
    }

    @Override
    public void showDepartmentInfo(DepartmentInfo department) {
        // The DepartmentInfo is captured by reference; the command is one-shot, so it is not
        // reapplied once a view has received it.
        ShowDepartmentInfoCommand showDepartmentInfoCommand = new ShowDepartmentInfoCommand(department);
        this.viewCommands.beforeApply(showDepartmentInfoCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.showDepartmentInfo(department);
        }

        this.viewCommands.afterApply(showDepartmentInfoCommand);
    }

    @Override
    public void moveCamera(MovementData cameraUpdate) {
        // Camera moves are one-shot: a view that attaches after a move does not receive that move
        // again.
        MoveCameraCommand moveCameraCommand = new MoveCameraCommand(cameraUpdate);
        this.viewCommands.beforeApply(moveCameraCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.moveCamera(cameraUpdate);
        }

        this.viewCommands.afterApply(moveCameraCommand);
    }

    @Override
    public void hideDepartmentInfo() {
        ShowFiltersDialogCommand showFiltersDialogCommand = new ShowFiltersDialogCommand();
        this.viewCommands.beforeApply(showFiltersDialogCommand);

        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DepartmentsMapView view = (DepartmentsMapView)iterator.next();
            view.hideDepartmentInfo();
        }

        this.viewCommands.afterApply(showFiltersDialogCommand);
    }

    /**
     * Tagged openDepartmentDetailsActivity with OneExecutionStateStrategy; apply calls
     * showProgress, the method that queues this command.
     */
    public class OpenDepartmentDetailsCommand extends ViewCommand<DepartmentsMapView> {
        OpenDepartmentDetailsCommand() {
            super("openDepartmentDetailsActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.showProgress();
        }
    }

    /**
     * One-shot command carrying the DepartmentInfo handed to showDepartmentInfo; apply passes that
     * same object back to the view.
     */
    public class ShowDepartmentInfoCommand extends ViewCommand<DepartmentsMapView> {
        public final DepartmentInfo department;

        ShowDepartmentInfoCommand(DepartmentInfo department) {
            super("showDepartmentInfo", OneExecutionStateStrategy.class);
            this.department = department;
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.showDepartmentInfo(department);
        }
    }

    /**
     * Tagged showFiltersDialog and one-shot; apply calls hideDepartmentInfo, the method that
     * queues this command.
     */
    public class ShowFiltersDialogCommand extends ViewCommand<DepartmentsMapView> {
        ShowFiltersDialogCommand() {
            super("showFiltersDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.hideDepartmentInfo();
        }
    }

    /**
     * Holds the Intent given to openMapApp under the tag startAnotherMapApplication, as a one-shot
     * command.
     */
    public class StartAnotherMapApplicationCommand extends ViewCommand<DepartmentsMapView> {
        public final Intent intent;

        StartAnotherMapApplicationCommand(Intent intent) {
            super("startAnotherMapApplication", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.openMapApp(intent);
        }
    }

    /**
     * The only command here that uses AddToEndSingleStrategy, so the marker list stays in the
     * queue and is reapplied to each newly attached view.
     */
    public class ShowDepartmentMarkersCommand extends ViewCommand<DepartmentsMapView> {
        public final List<DepartmentMarker> departments;

        ShowDepartmentMarkersCommand(List<DepartmentMarker> departments) {
            super("showDepartmentMarkers", AddToEndSingleStrategy.class);
            this.departments = departments;
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.showMarkers(departments);
        }
    }

    /**
     * Holds the MovementData given to moveCamera under the tag moveCamera, as a one-shot command.
     */
    public class MoveCameraCommand extends ViewCommand<DepartmentsMapView> {
        public final MovementData cameraUpdate;

        MoveCameraCommand(MovementData cameraUpdate) {
            super("moveCamera", OneExecutionStateStrategy.class);
            this.cameraUpdate = cameraUpdate;
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.moveCamera(cameraUpdate);
        }
    }

    /**
     * Tagged requestLocationPermissions and one-shot; apply calls hideMarkers, the method that
     * queues this command.
     */
    public class RequestLocationPermissionsCommand extends ViewCommand<DepartmentsMapView> {
        RequestLocationPermissionsCommand() {
            super("requestLocationPermissions", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.hideMarkers();
        }
    }

    /**
     * Tagged enableLocationLayer and one-shot; apply calls showMyLocation.
     */
    public class EnableLocationLayerCommand extends ViewCommand<DepartmentsMapView> {
        EnableLocationLayerCommand() {
            super("enableLocationLayer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.showMyLocation();
        }
    }

    /**
     * Tagged checkLocationPermissions and one-shot; apply calls showError.
     */
    public class CheckLocationPermissionsCommand extends ViewCommand<DepartmentsMapView> {
        CheckLocationPermissionsCommand() {
            super("checkLocationPermissions", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DepartmentsMapView view) {
            view.showError();
        }
    }
}
