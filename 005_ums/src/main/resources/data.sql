-- Platform admin of a fresh install: user admin, password digest md5('admin').
INSERT IGNORE INTO `user` (`id`, `user_name`, `password`, `name`, `system`, `apos_id`)
VALUES (1, 'admin', '21232f297a57a5a743894a0e4a801fc3', 'admin', 1, '1');
